/*
 * Holds int resource identifiers as static constants so other classes can refer to them by field
 * name. The first group copies values from the app's generated R class, so those values follow R
 * whenever it is regenerated. The rest are literal numbers whose field names repeat their values.
 * Nothing in the class is ever set or changed, so the fields are only read, through static access
 * such as DrawableIds.resourceId2131230726.
 */
package app.resources;

/**
 * Being final, the class cannot be extended. With only static final fields, it has no state to
 * share, and nothing needs to run before a field is read.
 */
public final class DrawableIds {

	// named resources (aliases of R)
	public static final int ads_default_banner = com.mobile.bizo.liveeffects.R.drawable.ads_default_banner;

	/**
	 * Both of these read R.id entries (infoPopupMessage, infoPopupOk), not R.drawable ones, so
	 * despite this class they hold view ids, and the field names differ from the R names.
	 */
	public static final int messageViewId = com.mobile.bizo.liveeffects.R.id.infoPopupMessage;
	public static final int okButtonId = com.mobile.bizo.liveeffects.R.id.infoPopupOk;

	/**
	 * From here on each value is a literal equal to the digits in its field name, e.g.
	 * resourceId2131230726 holds 2131230726, so a name and its value must be changed together.
	 * These are compile-time constants, so javac copies each number into every class that reads
	 * it, and a changed value only reaches those classes once they are recompiled.
	 */
	public static final int resourceId2131230726 = 2131230726;

	public static final int resourceId2131230727 = 2131230727;

	public static final int resourceId2131230728 = 2131230728;

	public static final int resourceId2131230729 = 2131230729;

	public static final int resourceId2131230730 = 2131230730;

	public static final int resourceId2131230731 = 2131230731;

	public static final int resourceId2131230732 = 2131230732;

	public static final int resourceId2131230733 = 2131230733;

	public static final int resourceId2131230734 = 2131230734;

	public static final int resourceId2131230735 = 2131230735;

	public static final int resourceId2131230736 = 2131230736;

	public static final int resourceId2131230737 = 2131230737;

	public static final int resourceId2131230738 = 2131230738;

	public static final int resourceId2131230739 = 2131230739;

	public static final int resourceId2131230740 = 2131230740;

	public static final int resourceId2131230741 = 2131230741;

	public static final int resourceId2131230742 = 2131230742;

	/**
	 * The run skips 2131230743: resourceId2131230742 is followed directly by resourceId2131230744,
	 * so stepping by one from a known id can reach a number that has no field here.
	 */
	public static final int resourceId2131230744 = 2131230744;

	public static final int resourceId2131230745 = 2131230745;

	public static final int resourceId2131230746 = 2131230746;

	public static final int resourceId2131230748 = 2131230748;

	public static final int resourceId2131230749 = 2131230749;

	public static final int resourceId2131230750 = 2131230750;

	public static final int resourceId2131230751 = 2131230751;

	public static final int resourceId2131230752 = 2131230752;

	public static final int resourceId2131230753 = 2131230753;

	public static final int resourceId2131230754 = 2131230754;

	public static final int resourceId2131230755 = 2131230755;

	/**
	 * The three numbers 2131230756 to 2131230758 have no field; the list jumps from 2131230755 to
	 * 2131230759.
	 */
	public static final int resourceId2131230759 = 2131230759;

	public static final int resourceId2131230760 = 2131230760;

	public static final int resourceId2131230763 = 2131230763;

	public static final int resourceId2131230764 = 2131230764;

	public static final int resourceId2131230765 = 2131230765;

	public static final int resourceId2131230766 = 2131230766;

	public static final int resourceId2131230767 = 2131230767;

	public static final int resourceId2131230768 = 2131230768;

	public static final int resourceId2131230769 = 2131230769;

	public static final int resourceId2131230770 = 2131230770;

	public static final int resourceId2131230771 = 2131230771;

	/**
	 * After 2131230771 the next value is 2131230781, a jump of ten, so the nine numbers 2131230772
	 * to 2131230780 are absent.
	 */
	public static final int resourceId2131230781 = 2131230781;

	public static final int resourceId2131230784 = 2131230784;

	public static final int resourceId2131230785 = 2131230785;

	public static final int resourceId2131230789 = 2131230789;

	public static final int resourceId2131230790 = 2131230790;

	public static final int resourceId2131230791 = 2131230791;

	public static final int resourceId2131230792 = 2131230792;

	public static final int resourceId2131230793 = 2131230793;

	public static final int resourceId2131230794 = 2131230794;

	public static final int resourceId2131230795 = 2131230795;

	public static final int resourceId2131230796 = 2131230796;

	public static final int resourceId2131230797 = 2131230797;

	public static final int resourceId2131230799 = 2131230799;

	public static final int resourceId2131230800 = 2131230800;

	public static final int resourceId2131230801 = 2131230801;

	public static final int resourceId2131230802 = 2131230802;

	public static final int resourceId2131230803 = 2131230803;

	public static final int resourceId2131230804 = 2131230804;

	public static final int resourceId2131230806 = 2131230806;

	public static final int resourceId2131230808 = 2131230808;

	public static final int resourceId2131230812 = 2131230812;

	public static final int resourceId2131230813 = 2131230813;

	public static final int resourceId2131230815 = 2131230815;

	public static final int resourceId2131230818 = 2131230818;

	public static final int resourceId2131230819 = 2131230819;

	public static final int resourceId2131230820 = 2131230820;

	/**
	 * Six numbers, 2131230821 to 2131230826, are skipped between resourceId2131230820 and
	 * resourceId2131230827.
	 */
	public static final int resourceId2131230827 = 2131230827;

	public static final int resourceId2131230828 = 2131230828;

	public static final int resourceId2131230829 = 2131230829;

	public static final int resourceId2131230831 = 2131230831;

	public static final int resourceId2131230832 = 2131230832;

	public static final int resourceId2131230833 = 2131230833;

	public static final int resourceId2131230835 = 2131230835;

	public static final int resourceId2131230836 = 2131230836;

	public static final int resourceId2131230837 = 2131230837;

	public static final int resourceId2131230838 = 2131230838;

	public static final int resourceId2131230839 = 2131230839;

	public static final int resourceId2131230840 = 2131230840;

	public static final int resourceId2131230841 = 2131230841;

	public static final int resourceId2131230842 = 2131230842;

	public static final int resourceId2131230843 = 2131230843;

	public static final int resourceId2131230844 = 2131230844;

	public static final int resourceId2131230845 = 2131230845;

	public static final int resourceId2131230846 = 2131230846;

	public static final int resourceId2131230847 = 2131230847;

	public static final int resourceId2131230848 = 2131230848;

	public static final int resourceId2131230850 = 2131230850;

	public static final int resourceId2131230851 = 2131230851;

	public static final int resourceId2131230852 = 2131230852;

	/**
	 * This field stands alone between two gaps: the eleven numbers 2131230853 to 2131230863 come
	 * before it and 2131230865 after it, all without fields.
	 */
	public static final int resourceId2131230864 = 2131230864;

	public static final int resourceId2131230866 = 2131230866;

	public static final int resourceId2131230867 = 2131230867;

	public static final int resourceId2131230868 = 2131230868;

	public static final int resourceId2131230869 = 2131230869;

	public static final int resourceId2131230870 = 2131230870;

	public static final int resourceId2131230871 = 2131230871;

	public static final int resourceId2131230872 = 2131230872;

	public static final int resourceId2131230873 = 2131230873;

	public static final int resourceId2131230874 = 2131230874;

	public static final int resourceId2131230875 = 2131230875;

	public static final int resourceId2131230876 = 2131230876;

	public static final int resourceId2131230877 = 2131230877;

	public static final int resourceId2131230878 = 2131230878;

	public static final int resourceId2131230879 = 2131230879;

	public static final int resourceId2131230880 = 2131230880;

	public static final int resourceId2131230883 = 2131230883;

	public static final int resourceId2131230884 = 2131230884;

	public static final int resourceId2131230885 = 2131230885;

	public static final int resourceId2131230886 = 2131230886;

	public static final int resourceId2131230887 = 2131230887;

	public static final int resourceId2131230888 = 2131230888;

	public static final int resourceId2131230889 = 2131230889;

	public static final int resourceId2131230890 = 2131230890;

	public static final int resourceId2131230891 = 2131230891;

	/**
	 * 2131230898 follows 2131230891, leaving 2131230892 to 2131230897 out, and the next value
	 * after it is 2131230902.
	 */
	public static final int resourceId2131230898 = 2131230898;

	public static final int resourceId2131230902 = 2131230902;

	public static final int resourceId2131230903 = 2131230903;

	public static final int resourceId2131230904 = 2131230904;

	public static final int resourceId2131230905 = 2131230905;

	public static final int resourceId2131230906 = 2131230906;

	public static final int resourceId2131230909 = 2131230909;

	public static final int resourceId2131230910 = 2131230910;

	public static final int resourceId2131230911 = 2131230911;

	public static final int resourceId2131230912 = 2131230912;

	public static final int resourceId2131230913 = 2131230913;

	public static final int resourceId2131230914 = 2131230914;

	public static final int resourceId2131230915 = 2131230915;

	public static final int resourceId2131230916 = 2131230916;

	public static final int resourceId2131230917 = 2131230917;

	public static final int resourceId2131230918 = 2131230918;

	public static final int resourceId2131230919 = 2131230919;

	/**
	 * 2131230920 is skipped, after which the values run without a break up to 2131230936.
	 */
	public static final int resourceId2131230921 = 2131230921;

	public static final int resourceId2131230922 = 2131230922;

	public static final int resourceId2131230923 = 2131230923;

	public static final int resourceId2131230924 = 2131230924;

	public static final int resourceId2131230925 = 2131230925;

	public static final int resourceId2131230926 = 2131230926;

	public static final int resourceId2131230927 = 2131230927;

	public static final int resourceId2131230928 = 2131230928;

	public static final int resourceId2131230929 = 2131230929;

	public static final int resourceId2131230930 = 2131230930;

	public static final int resourceId2131230931 = 2131230931;

	public static final int resourceId2131230932 = 2131230932;

	public static final int resourceId2131230933 = 2131230933;

	public static final int resourceId2131230934 = 2131230934;

	public static final int resourceId2131230935 = 2131230935;

	public static final int resourceId2131230936 = 2131230936;

	/**
	 * 2131230938 is isolated: 2131230937 and 2131230939 to 2131230941 have no fields.
	 */
	public static final int resourceId2131230938 = 2131230938;

	public static final int resourceId2131230942 = 2131230942;

	public static final int resourceId2131230943 = 2131230943;

	public static final int resourceId2131230944 = 2131230944;

	public static final int resourceId2131230947 = 2131230947;

	public static final int resourceId2131230948 = 2131230948;

	public static final int resourceId2131230949 = 2131230949;

	public static final int resourceId2131230950 = 2131230950;

	public static final int resourceId2131230951 = 2131230951;

	public static final int resourceId2131230952 = 2131230952;

	public static final int resourceId2131230953 = 2131230953;

	public static final int resourceId2131230954 = 2131230954;

	public static final int resourceId2131230955 = 2131230955;

	public static final int resourceId2131230956 = 2131230956;

	public static final int resourceId2131230957 = 2131230957;

	public static final int resourceId2131230958 = 2131230958;

	public static final int resourceId2131230959 = 2131230959;

	public static final int resourceId2131230960 = 2131230960;

	public static final int resourceId2131230961 = 2131230961;

	public static final int resourceId2131230962 = 2131230962;

	public static final int resourceId2131230963 = 2131230963;

	public static final int resourceId2131230964 = 2131230964;

	/**
	 * 2131230965 has no field, so resourceId2131230964 is followed directly by
	 * resourceId2131230966.
	 */
	public static final int resourceId2131230966 = 2131230966;

	public static final int resourceId2131230967 = 2131230967;

	public static final int resourceId2131230968 = 2131230968;

	public static final int resourceId2131230969 = 2131230969;

	public static final int resourceId2131230970 = 2131230970;

	public static final int resourceId2131230972 = 2131230972;

	public static final int resourceId2131230973 = 2131230973;

	public static final int resourceId2131230974 = 2131230974;

	public static final int resourceId2131230975 = 2131230975;

	public static final int resourceId2131230976 = 2131230976;

	public static final int resourceId2131230977 = 2131230977;

	public static final int resourceId2131230978 = 2131230978;

	public static final int resourceId2131230979 = 2131230979;

	public static final int resourceId2131230980 = 2131230980;

	public static final int resourceId2131230981 = 2131230981;

	public static final int resourceId2131230982 = 2131230982;

	public static final int resourceId2131230983 = 2131230983;

	public static final int resourceId2131230984 = 2131230984;

	public static final int resourceId2131230985 = 2131230985;

	public static final int resourceId2131230986 = 2131230986;

	public static final int resourceId2131230987 = 2131230987;

	public static final int resourceId2131230988 = 2131230988;

	public static final int resourceId2131230989 = 2131230989;

	public static final int resourceId2131230990 = 2131230990;

	public static final int resourceId2131230991 = 2131230991;

	public static final int resourceId2131230992 = 2131230992;

	public static final int resourceId2131230993 = 2131230993;

	/**
	 * Near the end the list skips 2131230994 and 2131230998, so the last entries are not
	 * contiguous.
	 */
	public static final int resourceId2131230995 = 2131230995;

	public static final int resourceId2131230996 = 2131230996;

	public static final int resourceId2131230997 = 2131230997;

	/**
	 * The values rise strictly from the first literal to this one, the largest in the class, so a
	 * new literal id keeps that order by going where its number fits.
	 */
	public static final int resourceId2131230999 = 2131230999;

	/**
	 * Private, so no code outside the class can create an instance. The explicit super() call is
	 * the same call to Object's constructor that Java would insert on its own.
	 */
	private DrawableIds() {
		super();
	}

}
