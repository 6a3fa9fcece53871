/*
 * Builds the ordered list of camera effects offered through the EffectChain base. Each mask,
 * glasses and moustache factory is created once from asset paths and then reused by several
 * entries. combineEffects stacks a mask factory with a glasses factory, a moustache factory or
 * both into one effect. Each EffectEntry pairs a factory with its thumbnail drawable, and some
 * entries also take a true flag. The order of the list is the order of the effects.
 */
package com.mobile.bizo.oldfacecamera;

import com.mobile.bizo.liveeffects.EffectChain;
import com.mobile.bizo.liveeffects.EffectEntry;
import com.mobile.bizo.liveeffects.EffectFactory;

import java.util.Arrays;
import java.util.List;

import org.opencv.core.Point;

public class OldFaceEffects extends EffectChain {

	/**
	 * Called by the EffectChain base; the list returned by Arrays.asList is fixed-size, so entries
	 * can't be added to or removed from it afterwards.
	 */
	@Override
	protected List<EffectEntry> createEffects() {

		// Each mask effect reads a mask image and a landmarks file from the same asset folder, so
		// adding a mask means placing both files under one new folder.
		EffectFactory oldManNew1Factory = createMaskEffect("effects/old_man_new1/mask.png", "effects/old_man_new1/landmarks");
		EffectFactory oldManNew2Factory = createMaskEffect("effects/old_man_new2/mask.png", "effects/old_man_new2/landmarks");
		EffectFactory oldManWarpFactory = createMaskEffect("effects/old_man_warp/mask.png", "effects/old_man_warp/landmarks");
		EffectFactory oldManNewFactory = createMaskEffect("effects/old_man_new/mask.png", "effects/old_man_new/landmarks");
		EffectFactory oldManNew3Factory = createMaskEffect("effects/old_man_new3/mask.png", "effects/old_man_new3/landmarks");
		EffectFactory oldManNew4Factory = createMaskEffect("effects/old_man_new4/mask.png", "effects/old_man_new4/landmarks");
		EffectFactory oldManNew5Factory = createMaskEffect("effects/old_man_new5/mask.png", "effects/old_man_new5/landmarks");

		// A second group of masks with the same folder layout; each one is used alone in a single
		// entry and never combined.
		EffectFactory oldManNn102016i1Factory = createMaskEffect("effects/old_man_nn102016i1/mask.png", "effects/old_man_nn102016i1/landmarks");
		EffectFactory oldManNn102016i2Factory = createMaskEffect("effects/old_man_nn102016i2/mask.png", "effects/old_man_nn102016i2/landmarks");
		EffectFactory oldManNn102016i3Factory = createMaskEffect("effects/old_man_nn102016i3/mask.png", "effects/old_man_nn102016i3/landmarks");
		EffectFactory oldManNn102016i4Factory = createMaskEffect("effects/old_man_nn102016i4/mask.png", "effects/old_man_nn102016i4/landmarks");

		EffectFactory glasses0Factory = createGlassesEffect("glasses/0.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses1Factory = createGlassesEffect("glasses/1.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses2Factory = createGlassesEffect("glasses/2.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses3Factory = createGlassesEffect("glasses/3.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses4Factory = createGlassesEffect("glasses/4.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses5Factory = createGlassesEffect("glasses/5.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses6Factory = createGlassesEffect("glasses/6.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses7Factory = createGlassesEffect("glasses/7.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses8Factory = createGlassesEffect("glasses/8.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses9Factory = createGlassesEffect("glasses/9.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses10Factory = createGlassesEffect("glasses/10.png", new Point(187.0, 150.0), new Point(600.0, 150.0));
		EffectFactory glasses11Factory = createGlassesEffect("glasses/11.png", new Point(187.0, 150.0), new Point(600.0, 150.0));

		// The five moustache images likewise share one pair of points, 135,70 and 341,70, which
		// are 206 units apart on one horizontal line.
		EffectFactory moustache0Factory = createMoustacheEffect("moustaches/0.png", new Point(135.0, 70.0), new Point(341.0, 70.0));
		EffectFactory moustache1Factory = createMoustacheEffect("moustaches/1.png", new Point(135.0, 70.0), new Point(341.0, 70.0));
		EffectFactory moustache2Factory = createMoustacheEffect("moustaches/2.png", new Point(135.0, 70.0), new Point(341.0, 70.0));
		EffectFactory moustache3Factory = createMoustacheEffect("moustaches/3.png", new Point(135.0, 70.0), new Point(341.0, 70.0));
		EffectFactory moustache4Factory = createMoustacheEffect("moustaches/4.png", new Point(135.0, 70.0), new Point(341.0, 70.0));

		// The list has 31 entries. Factories are shared across entries, so glasses 0 and glasses 3
		// each appear in two combinations. Several entries share a thumbnail; for example, every
		// oldManNew4 combination shows old_man_new4_dod, and effect_oldman20 serves both oldManNew
		// and oldManWarp. The last entry pairs createEmptyEffect with effect_empty.
		return Arrays.asList(
				new EffectEntry(oldManNew1Factory, R.drawable.old_man_new1),
				new EffectEntry(oldManNew4Factory, R.drawable.old_man_new4),
				new EffectEntry(combineEffects(oldManNew1Factory, glasses4Factory, moustache0Factory), R.drawable.old_man_new1_dod, true),
				new EffectEntry(oldManNewFactory, R.drawable.effect_oldman20, true),
				new EffectEntry(oldManNew5Factory, R.drawable.effect_oldman_n10),
				new EffectEntry(oldManWarpFactory, R.drawable.effect_oldman20),
				new EffectEntry(combineEffects(oldManNew4Factory, glasses7Factory, moustache2Factory), R.drawable.old_man_new4_dod, true),
				new EffectEntry(oldManNew2Factory, R.drawable.effect_oldman40, true),
				new EffectEntry(oldManNew3Factory, R.drawable.effect_oldman),
				new EffectEntry(oldManNn102016i4Factory, R.drawable.old_man_nn102016i4),
				new EffectEntry(oldManNn102016i3Factory, R.drawable.old_man_nn102016i3),
				new EffectEntry(oldManNn102016i2Factory, R.drawable.old_man_nn102016i2),
				new EffectEntry(oldManNn102016i1Factory, R.drawable.old_man_nn102016i1),
				new EffectEntry(combineEffects(oldManNewFactory, glasses6Factory, moustache3Factory), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldManNew4Factory, glasses9Factory), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldManWarpFactory, glasses5Factory, moustache1Factory), R.drawable.old_man_new5_dod),
				new EffectEntry(combineEffects(oldManNew4Factory, glasses11Factory), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldManNew1Factory, glasses0Factory, moustache4Factory), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldManNew5Factory, glasses3Factory, moustache3Factory), R.drawable.old_man_new5_dod),
				new EffectEntry(combineEffects(oldManNew4Factory, glasses2Factory), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldManNewFactory, glasses1Factory, moustache3Factory), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldManNew4Factory, glasses8Factory), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldManNew4Factory, glasses10Factory), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldManNew1Factory, glasses0Factory), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldManNew5Factory, glasses3Factory), R.drawable.old_man_new5_dod),
				new EffectEntry(combineEffects(oldManNewFactory, glasses1Factory), R.drawable.old_man_new_dod),
				new EffectEntry(combineEffects(oldManNew1Factory, glasses4Factory), R.drawable.old_man_new1_dod),
				new EffectEntry(combineEffects(oldManNew4Factory, glasses7Factory), R.drawable.old_man_new4_dod),
				new EffectEntry(combineEffects(oldManNewFactory, moustache3Factory), R.drawable.old_man_new_dod, true),
				new EffectEntry(combineEffects(oldManNew4Factory, moustache4Factory), R.drawable.old_man_new4_dod, true),
				new EffectEntry(createEmptyEffect(), R.drawable.effect_empty)
		);
	}
}
