/*
 * Collects int view ids as static final constants. A long run of literal values is grouped by
 * letter, with numbered variants for each letter. Two of these ids are the container and video
 * view looked up by VideoPlayerFragment. A final block takes menu ids from fields of another
 * class.
 */
package com.mobile.bizo.liveeffects;

/*
 * Ids of the UI elements
 */

public final class ResourceIds {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ResourceIds() {
    }

    /**
     * The upper-case letters A through L each have a base constant and variants 0 to 3. M through
     * Z stop at variant 2, and Y and Z have no variant 1. All values are compile-time constants
     * that javac copies into the classes using them.
     */
    public static final int idUpperA = 2131230753;
    public static final int idUpperA0 = 2131230819;
    public static final int idUpperA1 = 2131230874;
    public static final int idUpperA2 = 2131230928;
    public static final int idUpperA3 = 2131230986;
    public static final int idUpperB = 2131230754;
    public static final int idUpperB0 = 2131230820;
    public static final int idUpperB1 = 2131230875;
    public static final int idUpperB2 = 2131230929;
    public static final int idUpperB3 = 2131230987;
    public static final int idUpperC = 2131230755;
    public static final int idUpperC0 = 2131230821;
    public static final int idUpperC1 = 2131230876;
    public static final int idUpperC2 = 2131230930;
    public static final int idUpperC3 = 2131230988;
    /**
     * The values are not evenly spaced: idUpperC is 2131230755 but idUpperD is 2131230758, so an
     * id cannot be worked out from another by adding a letter offset.
     */
    public static final int idUpperD = 2131230758;
    public static final int idUpperD0 = 2131230822;
    public static final int idUpperD1 = 2131230877;
    public static final int idUpperD2 = 2131230931;
    public static final int idUpperD3 = 2131230989;
    public static final int idUpperE = 2131230759;
    public static final int idUpperE0 = 2131230823;
    public static final int idUpperE1 = 2131230878;
    public static final int idUpperE2 = 2131230932;
    public static final int idUpperE3 = 2131230990;
    public static final int idUpperF = 2131230760;
    public static final int idUpperF0 = 2131230824;
    public static final int idUpperF1 = 2131230879;
    public static final int idUpperF2 = 2131230933;
    public static final int idUpperF3 = 2131230991;
    public static final int idUpperG = 2131230761;
    public static final int idUpperG0 = 2131230825;
    public static final int idUpperG1 = 2131230880;
    public static final int idUpperG2 = 2131230934;
    public static final int idUpperG3 = 2131230992;
    /**
     * Gaps also occur in the variant columns, for example idUpperK0 is 2131230829 and idUpperL0 is
     * 2131230831, so each id must be referenced by name.
     */
    public static final int idUpperH = 2131230763;
    public static final int idUpperH0 = 2131230826;
    public static final int idUpperH1 = 2131230882;
    public static final int idUpperH2 = 2131230935;
    public static final int idUpperH3 = 2131230993;
    public static final int idUpperI = 2131230764;
    public static final int idUpperI0 = 2131230827;
    public static final int idUpperI1 = 2131230883;
    public static final int idUpperI2 = 2131230936;
    public static final int idUpperI3 = 2131230995;
    public static final int idUpperJ = 2131230765;
    public static final int idUpperJ0 = 2131230828;
    public static final int idUpperJ1 = 2131230884;
    public static final int idUpperJ2 = 2131230937;
    public static final int idUpperJ3 = 2131230996;
    public static final int idUpperK = 2131230766;
    public static final int idUpperK0 = 2131230829;
    public static final int idUpperK1 = 2131230885;
    public static final int idUpperK2 = 2131230938;
    public static final int idUpperK3 = 2131230997;
    public static final int idUpperL = 2131230767;
    public static final int idUpperL0 = 2131230831;
    public static final int idUpperL1 = 2131230886;
    public static final int idUpperL2 = 2131230942;
    public static final int idUpperL3 = 2131230999;
    public static final int idUpperM = 2131230768;
    public static final int idUpperM0 = 2131230832;
    public static final int idUpperM1 = 2131230887;
    public static final int idUpperM2 = 2131230943;
    public static final int idUpperN = 2131230769;
    public static final int idUpperN0 = 2131230833;
    public static final int idUpperN1 = 2131230888;
    public static final int idUpperN2 = 2131230944;
    public static final int idUpperO = 2131230770;
    public static final int idUpperO0 = 2131230835;
    public static final int idUpperO1 = 2131230889;
    public static final int idUpperO2 = 2131230947;
    public static final int idUpperP = 2131230771;
    public static final int idUpperP0 = 2131230836;
    public static final int idUpperP1 = 2131230890;
    public static final int idUpperP2 = 2131230948;
    public static final int idUpperQ = 2131230772;
    public static final int idUpperQ0 = 2131230837;
    public static final int idUpperQ1 = 2131230891;
    public static final int idUpperQ2 = 2131230949;
    public static final int idUpperR = 2131230773;
    public static final int idUpperR0 = 2131230838;
    public static final int idUpperR1 = 2131230892;
    public static final int idUpperR2 = 2131230950;
    public static final int idUpperS = 2131230774;
    public static final int idUpperS0 = 2131230839;
    public static final int idUpperS1 = 2131230893;
    public static final int idUpperS2 = 2131230951;
    public static final int idUpperT = 2131230775;
    public static final int idUpperT0 = 2131230840;
    public static final int idUpperT1 = 2131230894;
    public static final int idUpperT2 = 2131230952;
    public static final int idUpperU = 2131230776;
    public static final int idUpperU0 = 2131230841;
    public static final int idUpperU1 = 2131230895;
    public static final int idUpperU2 = 2131230953;
    public static final int idUpperV = 2131230777;
    public static final int idUpperV0 = 2131230842;
    public static final int idUpperV1 = 2131230896;
    public static final int idUpperV2 = 2131230954;
    public static final int idUpperW = 2131230778;
    public static final int idUpperW0 = 2131230843;
    public static final int idUpperW1 = 2131230897;
    public static final int idUpperW2 = 2131230955;
    public static final int idUpperX = 2131230779;
    public static final int idUpperX0 = 2131230844;
    public static final int idUpperX1 = 2131230898;
    public static final int idUpperX2 = 2131230956;
    public static final int idUpperY = 2131230780;
    public static final int idUpperY0 = 2131230845;
    /**
     * Stands where idUpperY1 would be in the sequence. VideoPlayerFragment.getContainerViewId
     * returns it, and the view found with it is cast to FrameLayout and given the touch listener.
     */
    public static final int idVideoContainer = 2131230899;
    public static final int idUpperY2 = 2131230957;
    public static final int idUpperZ = 2131230781;
    public static final int idUpperZ0 = 2131230846;
    /**
     * Stands where idUpperZ1 would be. VideoPlayerFragment.getVideoViewId returns it, and the view
     * found with it is cast to VideoView, so it must identify a VideoView in the inflated layout.
     */
    public static final int idVideoView = 2131230900;
    public static final int idUpperZ2 = 2131230958;
    /**
     * Every lower-case letter has a base constant and variants 0 to 3. idLowerZ is 2131230752, one
     * below idUpperA, so the two base runs meet at that point.
     */
    public static final int idLowerA = 2131230726;
    public static final int idLowerA0 = 2131230784;
    public static final int idLowerA1 = 2131230847;
    public static final int idLowerA2 = 2131230901;
    public static final int idLowerA3 = 2131230959;
    public static final int idLowerB = 2131230727;
    public static final int idLowerB0 = 2131230785;
    public static final int idLowerB1 = 2131230848;
    public static final int idLowerB2 = 2131230902;
    public static final int idLowerB3 = 2131230960;
    public static final int idLowerC = 2131230728;
    public static final int idLowerC0 = 2131230789;
    public static final int idLowerC1 = 2131230849;
    public static final int idLowerC2 = 2131230903;
    public static final int idLowerC3 = 2131230961;
    public static final int idLowerD = 2131230729;
    public static final int idLowerD0 = 2131230790;
    public static final int idLowerD1 = 2131230850;
    public static final int idLowerD2 = 2131230904;
    public static final int idLowerD3 = 2131230962;
    public static final int idLowerE = 2131230730;
    public static final int idLowerE0 = 2131230791;
    public static final int idLowerE1 = 2131230851;
    public static final int idLowerE2 = 2131230905;
    public static final int idLowerE3 = 2131230963;
    public static final int idLowerF = 2131230731;
    public static final int idLowerF0 = 2131230792;
    public static final int idLowerF1 = 2131230852;
    public static final int idLowerF2 = 2131230906;
    public static final int idLowerF3 = 2131230964;
    public static final int idLowerG = 2131230732;
    public static final int idLowerG0 = 2131230793;
    public static final int idLowerG1 = 2131230853;
    public static final int idLowerG2 = 2131230907;
    public static final int idLowerG3 = 2131230966;
    public static final int idLowerH = 2131230733;
    public static final int idLowerH0 = 2131230794;
    public static final int idLowerH1 = 2131230854;
    public static final int idLowerH2 = 2131230908;
    public static final int idLowerH3 = 2131230967;
    public static final int idLowerI = 2131230734;
    public static final int idLowerI0 = 2131230795;
    public static final int idLowerI1 = 2131230855;
    public static final int idLowerI2 = 2131230909;
    public static final int idLowerI3 = 2131230968;
    public static final int idLowerJ = 2131230735;
    public static final int idLowerJ0 = 2131230796;
    public static final int idLowerJ1 = 2131230856;
    public static final int idLowerJ2 = 2131230910;
    public static final int idLowerJ3 = 2131230969;
    public static final int idLowerK = 2131230736;
    public static final int idLowerK0 = 2131230797;
    public static final int idLowerK1 = 2131230857;
    public static final int idLowerK2 = 2131230911;
    public static final int idLowerK3 = 2131230970;
    public static final int idLowerL = 2131230737;
    public static final int idLowerL0 = 2131230798;
    public static final int idLowerL1 = 2131230858;
    public static final int idLowerL2 = 2131230912;
    public static final int idLowerL3 = 2131230971;
    public static final int idLowerM = 2131230738;
    public static final int idLowerM0 = 2131230799;
    public static final int idLowerM1 = 2131230859;
    public static final int idLowerM2 = 2131230913;
    public static final int idLowerM3 = 2131230972;
    public static final int idLowerN = 2131230739;
    public static final int idLowerN0 = 2131230800;
    public static final int idLowerN1 = 2131230860;
    public static final int idLowerN2 = 2131230914;
    public static final int idLowerN3 = 2131230973;
    public static final int idLowerO = 2131230740;
    public static final int idLowerO0 = 2131230801;
    public static final int idLowerO1 = 2131230861;
    public static final int idLowerO2 = 2131230915;
    public static final int idLowerO3 = 2131230974;
    public static final int idLowerP = 2131230741;
    public static final int idLowerP0 = 2131230802;
    public static final int idLowerP1 = 2131230862;
    public static final int idLowerP2 = 2131230916;
    public static final int idLowerP3 = 2131230975;
    public static final int idLowerQ = 2131230742;
    public static final int idLowerQ0 = 2131230803;
    public static final int idLowerQ1 = 2131230863;
    public static final int idLowerQ2 = 2131230917;
    public static final int idLowerQ3 = 2131230976;
    /**
     * Another gap: idLowerQ is 2131230742 but idLowerR is 2131230744.
     */
    public static final int idLowerR = 2131230744;
    public static final int idLowerR0 = 2131230804;
    public static final int idLowerR1 = 2131230864;
    public static final int idLowerR2 = 2131230918;
    public static final int idLowerR3 = 2131230977;
    public static final int idLowerS = 2131230745;
    public static final int idLowerS0 = 2131230806;
    public static final int idLowerS1 = 2131230866;
    public static final int idLowerS2 = 2131230919;
    public static final int idLowerS3 = 2131230978;
    public static final int idLowerT = 2131230746;
    public static final int idLowerT0 = 2131230807;
    public static final int idLowerT1 = 2131230867;
    public static final int idLowerT2 = 2131230921;
    public static final int idLowerT3 = 2131230979;
    public static final int idLowerU = 2131230747;
    public static final int idLowerU0 = 2131230808;
    public static final int idLowerU1 = 2131230868;
    public static final int idLowerU2 = 2131230922;
    public static final int idLowerU3 = 2131230980;
    public static final int idLowerV = 2131230748;
    public static final int idLowerV0 = 2131230812;
    public static final int idLowerV1 = 2131230869;
    public static final int idLowerV2 = 2131230923;
    public static final int idLowerV3 = 2131230981;
    public static final int idLowerW = 2131230749;
    public static final int idLowerW0 = 2131230813;
    public static final int idLowerW1 = 2131230870;
    public static final int idLowerW2 = 2131230924;
    public static final int idLowerW3 = 2131230982;
    public static final int idLowerX = 2131230750;
    public static final int idLowerX0 = 2131230814;
    public static final int idLowerX1 = 2131230871;
    public static final int idLowerX2 = 2131230925;
    public static final int idLowerX3 = 2131230983;
    public static final int idLowerY = 2131230751;
    public static final int idLowerY0 = 2131230815;
    public static final int idLowerY1 = 2131230872;
    public static final int idLowerY2 = 2131230926;
    public static final int idLowerY3 = 2131230984;
    public static final int idLowerZ = 2131230752;
    public static final int idLowerZ0 = 2131230818;
    public static final int idLowerZ1 = 2131230873;
    public static final int idLowerZ2 = 2131230927;
    public static final int idLowerZ3 = 2131230985;


    // Views of the menu layout (R.layout.menu_fragment), named by MenuFragment.
    public static final int menuAdContainer = R.id.menu_ad_container;
    /**
     * Unlike the literals above, these constants are assigned from fields of another class.
     */
    public static final int menuPlusOneContainer = R.id.menu_plus_one_container;
    public static final int menuCameraButton = R.id.menu_camera_button;
    public static final int menuRateButton = R.id.menu_rate_button;
    public static final int menuAdButton = R.id.menu_ad_button;
    public static final int menuSettingsButton = R.id.menu_settings_button;
    public static final int menuMoreAppsButton = R.id.menu_more_apps_button;
    public static final int menuUpgradeButton = R.id.menu_upgrade_button;
    public static final int menuGalleryButton = R.id.menu_gallery_button;
    public static final int menuAdText = R.id.menu_ad_text;
}
