package com.mobile.bizo.oldfacecamera;

import com.mobile.bizo.liveeffects.EffectChain;
import com.mobile.bizo.liveeffects.EffectEntry;
import com.mobile.bizo.liveeffects.EffectFactory;

import java.util.Arrays;
import java.util.List;

import org.opencv.core.Point;

public class OldFaceEffects extends EffectChain {

	@Override
	protected List<EffectEntry> createEffects() {

		EffectFactory oldman1Factory = createMaskEffect("effects/old_man_new1/mask.png", "effects/old_man_new1/landmarks");
		EffectFactory oldman2Factory = createMaskEffect("effects/old_man_new2/mask.png", "effects/old_man_new2/landmarks");
		EffectFactory oldman3Factory = createMaskEffect("effects/old_man_warp/mask.png", "effects/old_man_warp/landmarks");
		EffectFactory oldman4Factory = createMaskEffect("effects/old_man_new/mask.png", "effects/old_man_new/landmarks");
		EffectFactory oldman5Factory = createMaskEffect("effects/old_man_new3/mask.png", "effects/old_man_new3/landmarks");
		EffectFactory oldman6Factory = createMaskEffect("effects/old_man_new4/mask.png", "effects/old_man_new4/landmarks");
		EffectFactory oldman7Factory = createMaskEffect("effects/old_man_new5/mask.png", "effects/old_man_new5/landmarks");

		EffectFactory oldman8Factory = createMaskEffect("effects/old_man_nn102016i1/mask.png", "effects/old_man_nn102016i1/landmarks");
		EffectFactory oldman9Factory = createMaskEffect("effects/old_man_nn102016i2/mask.png", "effects/old_man_nn102016i2/landmarks");
		EffectFactory oldman10Factory = createMaskEffect("effects/old_man_nn102016i3/mask.png", "effects/old_man_nn102016i3/landmarks");
		EffectFactory oldman11Factory = createMaskEffect("effects/old_man_nn102016i4/mask.png", "effects/old_man_nn102016i4/landmarks");

		EffectFactory glasses01Warper = createGlassesEffect("glasses/0.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses02Warper = createGlassesEffect("glasses/1.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses03Warper = createGlassesEffect("glasses/2.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses04Warper = createGlassesEffect("glasses/3.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses05Warper = createGlassesEffect("glasses/4.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses06Warper = createGlassesEffect("glasses/5.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses07Warper = createGlassesEffect("glasses/6.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses08Warper = createGlassesEffect("glasses/7.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses09Warper = createGlassesEffect("glasses/8.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses10Warper = createGlassesEffect("glasses/9.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses11Warper = createGlassesEffect("glasses/10.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses12Warper = createGlassesEffect("glasses/11.png", new Point(187.0, 150.0), new Point(600.0, 150.0));

		EffectFactory moustache01Warper = createMoustacheEffect("moustaches/0.png", new Point(135.0, 70.0), new Point(341.0, 70.0));
		EffectFactory moustache02Warper = createMoustacheEffect("moustaches/1.png", new Point(135.0, 70.0), new Point(341.0, 70.0));
		EffectFactory moustache03Warper = createMoustacheEffect("moustaches/2.png", new Point(135.0, 70.0), new Point(341.0, 70.0));
		EffectFactory moustache04Warper = createMoustacheEffect("moustaches/3.png", new Point(135.0, 70.0), new Point(341.0, 70.0));
		EffectFactory moustache05Warper = createMoustacheEffect("moustaches/4.png", new Point(135.0, 70.0), new Point(341.0, 70.0));

		return Arrays.asList(
				new EffectEntry(oldman1Factory, R.drawable.old_man_new1),
				new EffectEntry(oldman6Factory, R.drawable.old_man_new4),
				new EffectEntry(combineEffects(oldman1Factory, glasses05Warper, moustache01Warper), R.drawable.old_man_new1_dod, true),
				new EffectEntry(oldman4Factory, R.drawable.effect_oldman20, true),
				new EffectEntry(oldman7Factory, R.drawable.effect_oldman_n10),
				new EffectEntry(oldman3Factory, R.drawable.effect_oldman20),
				new EffectEntry(combineEffects(oldman6Factory, glasses08Warper, moustache03Warper), R.drawable.old_man_new4_dod, true),
				new EffectEntry(oldman2Factory, R.drawable.effect_oldman40, true),
				new EffectEntry(oldman5Factory, R.drawable.effect_oldman),
				new EffectEntry(oldman11Factory, R.drawable.old_man_nn102016i4),
				new EffectEntry(oldman10Factory, R.drawable.old_man_nn102016i3),
				new EffectEntry(oldman9Factory, R.drawable.old_man_nn102016i2),
				new EffectEntry(oldman8Factory, R.drawable.old_man_nn102016i1),
				new EffectEntry(combineEffects(oldman4Factory, glasses07Warper, moustache04Warper), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldman6Factory, glasses10Warper), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldman3Factory, glasses06Warper, moustache02Warper), R.drawable.old_man_new5_dod),
				new EffectEntry(combineEffects(oldman6Factory, glasses12Warper), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldman1Factory, glasses01Warper, moustache05Warper), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldman7Factory, glasses04Warper, moustache04Warper), R.drawable.old_man_new5_dod),
				new EffectEntry(combineEffects(oldman6Factory, glasses03Warper), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldman4Factory, glasses02Warper, moustache04Warper), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldman6Factory, glasses09Warper), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldman6Factory, glasses11Warper), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldman1Factory, glasses01Warper), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldman7Factory, glasses04Warper), R.drawable.old_man_new5_dod),
				new EffectEntry(combineEffects(oldman4Factory, glasses02Warper), R.drawable.old_man_new_dod),
				new EffectEntry(combineEffects(oldman1Factory, glasses05Warper), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldman6Factory, glasses08Warper), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldman4Factory, moustache04Warper), R.drawable.old_man_new_dod, true),
				new EffectEntry(combineEffects(oldman6Factory, moustache05Warper), R.drawable.old_man_new4_dod, true),
				new EffectEntry(createEmptyEffect(), R.drawable.effect_empty)
		);
	}
}
