/*
 * Holds a flat table of 523 public int constants, each named after the digits of its own value,
 * for other code to reference by name. All but one are compile-time constants, so javac copies
 * their numbers into any class that reads them, and those reads never touch this class at run
 * time. The one blank final, resourceId2131689865, is set in the static block at the end. It is
 * read through this class whenever it is used, and its first read forces the class to initialize.
 * No method reads or changes the table.
 */
package app.resources;

/**
 * The class is final and has only static members, so it serves purely as a namespace; callers
 * write names such as ResourceIds.resourceId2131689498.
 */
public final class ResourceIds {

  /**
   * Private and empty, so no instance can be created from outside. Because the class is also
   * final, no subclass can call it either. Nothing here needs an instance, since every member is
   * static.
   */
  private ResourceIds() {}

  /**
   * Each field's value equals the digits in its name; for example, resourceId2131689498 holds
   * 2131689498, and any new or edited entry should keep that match. Java forbids two fields with
   * one name, so under this rule no two fields can share a value. As a result, any subset of them
   * can be case labels in one switch without a duplicate-label error.
   */
  public static final int resourceId2131689498 = 2131689498;

  /**
   * Declaration order does not follow numeric order. This entry is 2131689540, 42 above the one
   * before it, while the smallest value in the class, 2131689472, is declared much further down.
   * Code that needs the ids sorted must sort them itself, and getDeclaredFields gives no
   * guaranteed order either.
   */
  public static final int resourceId2131689540 = 2131689540;

  public static final int resourceId2131689601 = 2131689601;

  public static final int resourceId2131689654 = 2131689654;

  public static final int resourceId2131689710 = 2131689710;

  public static final int resourceId2131689762 = 2131689762;

  public static final int resourceId2131689794 = 2131689794;

  public static final int resourceId2131689866 = 2131689866;

  public static final int resourceId2131689918 = 2131689918;

  public static final int resourceId2131689970 = 2131689970;

  /**
   * This is a constant variable, so a caller compiled against it stores the literal 2131689499 in
   * its own bytecode. Editing the number here has no effect on such callers until they are
   * recompiled as well. Until then, two compiled classes can disagree about the same field.
   */
  public static final int resourceId2131689499 = 2131689499;

  public static final int resourceId2131689541 = 2131689541;

  public static final int resourceId2131689602 = 2131689602;

  public static final int resourceId2131689655 = 2131689655;

  public static final int resourceId2131689711 = 2131689711;

  public static final int resourceId2131689763 = 2131689763;

  public static final int resourceId2131689796 = 2131689796;

  public static final int resourceId2131689867 = 2131689867;

  public static final int resourceId2131689919 = 2131689919;

  public static final int resourceId2131689971 = 2131689971;

  public static final int resourceId2131689500 = 2131689500;

  public static final int resourceId2131689543 = 2131689543;

  public static final int resourceId2131689604 = 2131689604;

  public static final int resourceId2131689656 = 2131689656;

  public static final int resourceId2131689712 = 2131689712;

  public static final int resourceId2131689764 = 2131689764;

  public static final int resourceId2131689797 = 2131689797;

  public static final int resourceId2131689868 = 2131689868;

  public static final int resourceId2131689920 = 2131689920;

  public static final int resourceId2131689972 = 2131689972;

  public static final int resourceId2131689501 = 2131689501;

  public static final int resourceId2131689544 = 2131689544;

  public static final int resourceId2131689605 = 2131689605;

  public static final int resourceId2131689657 = 2131689657;

  public static final int resourceId2131689713 = 2131689713;

  public static final int resourceId2131689765 = 2131689765;

  public static final int resourceId2131689800 = 2131689800;

  public static final int resourceId2131689869 = 2131689869;

  public static final int resourceId2131689921 = 2131689921;

  public static final int resourceId2131689973 = 2131689973;

  public static final int resourceId2131689502 = 2131689502;

  public static final int resourceId2131689545 = 2131689545;

  public static final int resourceId2131689606 = 2131689606;

  public static final int resourceId2131689658 = 2131689658;

  public static final int resourceId2131689714 = 2131689714;

  public static final int resourceId2131689766 = 2131689766;

  public static final int resourceId2131689798 = 2131689798;

  public static final int resourceId2131689870 = 2131689870;

  public static final int resourceId2131689922 = 2131689922;

  public static final int resourceId2131689974 = 2131689974;

  /**
   * Every value in this class lies between 2131689472 and 2131689998, inside the positive int
   * range, whose top is 2147483647. The headroom above the largest value is only 15793649, so
   * arithmetic on these ids can overflow: 2131689998 + 15793650 wraps to a negative int.
   */
  public static final int resourceId2131689503 = 2131689503;

  public static final int resourceId2131689549 = 2131689549;

  public static final int resourceId2131689607 = 2131689607;

  public static final int resourceId2131689659 = 2131689659;

  public static final int resourceId2131689715 = 2131689715;

  public static final int resourceId2131689767 = 2131689767;

  public static final int resourceId2131689799 = 2131689799;

  public static final int resourceId2131689871 = 2131689871;

  public static final int resourceId2131689923 = 2131689923;

  public static final int resourceId2131689975 = 2131689975;

  public static final int resourceId2131689504 = 2131689504;

  public static final int resourceId2131689546 = 2131689546;

  public static final int resourceId2131689608 = 2131689608;

  public static final int resourceId2131689660 = 2131689660;

  public static final int resourceId2131689716 = 2131689716;

  public static final int resourceId2131689768 = 2131689768;

  public static final int resourceId2131689801 = 2131689801;

  public static final int resourceId2131689872 = 2131689872;

  public static final int resourceId2131689924 = 2131689924;

  public static final int resourceId2131689976 = 2131689976;

  public static final int resourceId2131689505 = 2131689505;

  public static final int resourceId2131689547 = 2131689547;

  public static final int resourceId2131689609 = 2131689609;

  public static final int resourceId2131689661 = 2131689661;

  public static final int resourceId2131689717 = 2131689717;

  public static final int resourceId2131689769 = 2131689769;

  public static final int resourceId2131689802 = 2131689802;

  public static final int resourceId2131689873 = 2131689873;

  public static final int resourceId2131689925 = 2131689925;

  public static final int resourceId2131689977 = 2131689977;

  public static final int resourceId2131689506 = 2131689506;

  public static final int resourceId2131689548 = 2131689548;

  public static final int resourceId2131689610 = 2131689610;

  public static final int resourceId2131689662 = 2131689662;

  public static final int resourceId2131689718 = 2131689718;

  public static final int resourceId2131689770 = 2131689770;

  public static final int resourceId2131689803 = 2131689803;

  public static final int resourceId2131689874 = 2131689874;

  public static final int resourceId2131689926 = 2131689926;

  public static final int resourceId2131689982 = 2131689982;

  public static final int resourceId2131689507 = 2131689507;

  public static final int resourceId2131689550 = 2131689550;

  public static final int resourceId2131689611 = 2131689611;

  public static final int resourceId2131689663 = 2131689663;

  public static final int resourceId2131689719 = 2131689719;

  public static final int resourceId2131689771 = 2131689771;

  public static final int resourceId2131689806 = 2131689806;

  public static final int resourceId2131689875 = 2131689875;

  public static final int resourceId2131689927 = 2131689927;

  public static final int resourceId2131689978 = 2131689978;

  public static final int resourceId2131689508 = 2131689508;

  public static final int resourceId2131689551 = 2131689551;

  public static final int resourceId2131689612 = 2131689612;

  public static final int resourceId2131689664 = 2131689664;

  public static final int resourceId2131689720 = 2131689720;

  public static final int resourceId2131689772 = 2131689772;

  public static final int resourceId2131689804 = 2131689804;

  public static final int resourceId2131689876 = 2131689876;

  public static final int resourceId2131689928 = 2131689928;

  public static final int resourceId2131689979 = 2131689979;

  public static final int resourceId2131689509 = 2131689509;

  public static final int resourceId2131689552 = 2131689552;

  public static final int resourceId2131689613 = 2131689613;

  public static final int resourceId2131689665 = 2131689665;

  public static final int resourceId2131689721 = 2131689721;

  public static final int resourceId2131689773 = 2131689773;

  public static final int resourceId2131689805 = 2131689805;

  public static final int resourceId2131689877 = 2131689877;

  public static final int resourceId2131689929 = 2131689929;

  public static final int resourceId2131689980 = 2131689980;

  public static final int resourceId2131689510 = 2131689510;

  public static final int resourceId2131689553 = 2131689553;

  public static final int resourceId2131689614 = 2131689614;

  public static final int resourceId2131689666 = 2131689666;

  public static final int resourceId2131689722 = 2131689722;

  public static final int resourceId2131689774 = 2131689774;

  public static final int resourceId2131689807 = 2131689807;

  public static final int resourceId2131689878 = 2131689878;

  public static final int resourceId2131689930 = 2131689930;

  public static final int resourceId2131689981 = 2131689981;

  /**
   * Because every value is positive, widening one to long keeps it unchanged. Narrowing to short
   * or char keeps only the low 16 bits, so distinct entries could then collide.
   */
  public static final int resourceId2131689511 = 2131689511;

  public static final int resourceId2131689557 = 2131689557;

  public static final int resourceId2131689615 = 2131689615;

  public static final int resourceId2131689667 = 2131689667;

  public static final int resourceId2131689723 = 2131689723;

  public static final int resourceId2131689775 = 2131689775;

  public static final int resourceId2131689808 = 2131689808;

  public static final int resourceId2131689879 = 2131689879;

  public static final int resourceId2131689931 = 2131689931;

  public static final int resourceId2131689983 = 2131689983;

  public static final int resourceId2131689512 = 2131689512;

  public static final int resourceId2131689554 = 2131689554;

  public static final int resourceId2131689616 = 2131689616;

  public static final int resourceId2131689668 = 2131689668;

  public static final int resourceId2131689724 = 2131689724;

  public static final int resourceId2131689776 = 2131689776;

  public static final int resourceId2131689809 = 2131689809;

  public static final int resourceId2131689880 = 2131689880;

  public static final int resourceId2131689932 = 2131689932;

  public static final int resourceId2131689984 = 2131689984;

  public static final int resourceId2131689513 = 2131689513;

  public static final int resourceId2131689555 = 2131689555;

  public static final int resourceId2131689617 = 2131689617;

  public static final int resourceId2131689669 = 2131689669;

  public static final int resourceId2131689725 = 2131689725;

  public static final int resourceId2131689777 = 2131689777;

  public static final int resourceId2131689810 = 2131689810;

  public static final int resourceId2131689881 = 2131689881;

  public static final int resourceId2131689933 = 2131689933;

  public static final int resourceId2131689985 = 2131689985;

  public static final int resourceId2131689514 = 2131689514;

  public static final int resourceId2131689556 = 2131689556;

  public static final int resourceId2131689618 = 2131689618;

  public static final int resourceId2131689670 = 2131689670;

  public static final int resourceId2131689726 = 2131689726;

  public static final int resourceId2131689778 = 2131689778;

  public static final int resourceId2131689811 = 2131689811;

  public static final int resourceId2131689882 = 2131689882;

  public static final int resourceId2131689934 = 2131689934;

  public static final int resourceId2131689986 = 2131689986;

  /**
   * As primitives, these fields compare correctly with ==. Once boxed into Integer, for example
   * inside a collection, == between two boxes is not reliable for values this large, because the
   * Integer cache only guarantees shared instances from -128 to 127. In that case, use equals or
   * unbox first.
   */
  public static final int resourceId2131689515 = 2131689515;

  public static final int resourceId2131689558 = 2131689558;

  public static final int resourceId2131689624 = 2131689624;

  public static final int resourceId2131689675 = 2131689675;

  public static final int resourceId2131689727 = 2131689727;

  public static final int resourceId2131689779 = 2131689779;

  public static final int resourceId2131689812 = 2131689812;

  public static final int resourceId2131689883 = 2131689883;

  public static final int resourceId2131689935 = 2131689935;

  public static final int resourceId2131689987 = 2131689987;

  public static final int resourceId2131689516 = 2131689516;

  public static final int resourceId2131689559 = 2131689559;

  public static final int resourceId2131689625 = 2131689625;

  public static final int resourceId2131689676 = 2131689676;

  public static final int resourceId2131689728 = 2131689728;

  public static final int resourceId2131689780 = 2131689780;

  public static final int resourceId2131689813 = 2131689813;

  public static final int resourceId2131689884 = 2131689884;

  public static final int resourceId2131689936 = 2131689936;

  public static final int resourceId2131689988 = 2131689988;

  public static final int resourceId2131689517 = 2131689517;

  public static final int resourceId2131689560 = 2131689560;

  public static final int resourceId2131689619 = 2131689619;

  public static final int resourceId2131689677 = 2131689677;

  public static final int resourceId2131689729 = 2131689729;

  public static final int resourceId2131689781 = 2131689781;

  public static final int resourceId2131689814 = 2131689814;

  public static final int resourceId2131689885 = 2131689885;

  public static final int resourceId2131689937 = 2131689937;

  public static final int resourceId2131689989 = 2131689989;

  public static final int resourceId2131689518 = 2131689518;

  public static final int resourceId2131689561 = 2131689561;

  public static final int resourceId2131689620 = 2131689620;

  public static final int resourceId2131689678 = 2131689678;

  public static final int resourceId2131689730 = 2131689730;

  public static final int resourceId2131689782 = 2131689782;

  public static final int resourceId2131689815 = 2131689815;

  public static final int resourceId2131689886 = 2131689886;

  public static final int resourceId2131689938 = 2131689938;

  public static final int resourceId2131689990 = 2131689990;

  public static final int resourceId2131689519 = 2131689519;

  public static final int resourceId2131689562 = 2131689562;

  public static final int resourceId2131689621 = 2131689621;

  public static final int resourceId2131689679 = 2131689679;

  public static final int resourceId2131689731 = 2131689731;

  public static final int resourceId2131689783 = 2131689783;

  public static final int resourceId2131689816 = 2131689816;

  public static final int resourceId2131689887 = 2131689887;

  public static final int resourceId2131689939 = 2131689939;

  public static final int resourceId2131689991 = 2131689991;

  public static final int resourceId2131689520 = 2131689520;

  public static final int resourceId2131689566 = 2131689566;

  public static final int resourceId2131689622 = 2131689622;

  public static final int resourceId2131689680 = 2131689680;

  public static final int resourceId2131689732 = 2131689732;

  public static final int resourceId2131689784 = 2131689784;

  public static final int resourceId2131689817 = 2131689817;

  public static final int resourceId2131689888 = 2131689888;

  public static final int resourceId2131689940 = 2131689940;

  public static final int resourceId2131689992 = 2131689992;

  public static final int resourceId2131689521 = 2131689521;

  public static final int resourceId2131689563 = 2131689563;

  public static final int resourceId2131689623 = 2131689623;

  public static final int resourceId2131689681 = 2131689681;

  public static final int resourceId2131689733 = 2131689733;

  public static final int resourceId2131689785 = 2131689785;

  public static final int resourceId2131689818 = 2131689818;

  public static final int resourceId2131689889 = 2131689889;

  public static final int resourceId2131689941 = 2131689941;

  public static final int resourceId2131689993 = 2131689993;

  public static final int resourceId2131689522 = 2131689522;

  public static final int resourceId2131689564 = 2131689564;

  public static final int resourceId2131689626 = 2131689626;

  public static final int resourceId2131689682 = 2131689682;

  public static final int resourceId2131689734 = 2131689734;

  public static final int resourceId2131689786 = 2131689786;

  public static final int resourceId2131689819 = 2131689819;

  public static final int resourceId2131689895 = 2131689895;

  public static final int resourceId2131689942 = 2131689942;

  public static final int resourceId2131689994 = 2131689994;

  public static final int resourceId2131689523 = 2131689523;

  public static final int resourceId2131689565 = 2131689565;

  public static final int resourceId2131689627 = 2131689627;

  public static final int resourceId2131689683 = 2131689683;

  public static final int resourceId2131689735 = 2131689735;

  public static final int resourceId2131689787 = 2131689787;

  public static final int resourceId2131689820 = 2131689820;

  public static final int resourceId2131689896 = 2131689896;

  public static final int resourceId2131689943 = 2131689943;

  public static final int resourceId2131689995 = 2131689995;

  /**
   * 2131689472 is the smallest value in ResourceIds, yet it is declared far below the first field,
   * which holds 2131689498.
   */
  public static final int resourceId2131689472 = 2131689472;

  public static final int resourceId2131689524 = 2131689524;

  public static final int resourceId2131689583 = 2131689583;

  public static final int resourceId2131689628 = 2131689628;

  public static final int resourceId2131689684 = 2131689684;

  public static final int resourceId2131689736 = 2131689736;

  /**
   * Even neighbouring entries can run downward: this one holds 2131689839 and the next holds
   * 2131689821, 18 lower. A field's position in the list therefore cannot be inferred from its
   * value.
   */
  public static final int resourceId2131689839 = 2131689839;

  public static final int resourceId2131689821 = 2131689821;

  public static final int resourceId2131689890 = 2131689890;

  public static final int resourceId2131689944 = 2131689944;

  public static final int resourceId2131689996 = 2131689996;

  public static final int resourceId2131689473 = 2131689473;

  public static final int resourceId2131689525 = 2131689525;

  public static final int resourceId2131689584 = 2131689584;

  public static final int resourceId2131689629 = 2131689629;

  public static final int resourceId2131689685 = 2131689685;

  public static final int resourceId2131689737 = 2131689737;

  public static final int resourceId2131689840 = 2131689840;

  public static final int resourceId2131689822 = 2131689822;

  public static final int resourceId2131689891 = 2131689891;

  public static final int resourceId2131689945 = 2131689945;

  public static final int resourceId2131689997 = 2131689997;

  public static final int resourceId2131689474 = 2131689474;

  public static final int resourceId2131689526 = 2131689526;

  public static final int resourceId2131689576 = 2131689576;

  public static final int resourceId2131689630 = 2131689630;

  public static final int resourceId2131689686 = 2131689686;

  public static final int resourceId2131689738 = 2131689738;

  public static final int resourceId2131689841 = 2131689841;

  public static final int resourceId2131689825 = 2131689825;

  public static final int resourceId2131689892 = 2131689892;

  public static final int resourceId2131689946 = 2131689946;

  /**
   * 2131689998 is the largest value in ResourceIds, 526 above the smallest, 2131689472.
   */
  public static final int resourceId2131689998 = 2131689998;

  public static final int resourceId2131689475 = 2131689475;

  public static final int resourceId2131689527 = 2131689527;

  public static final int resourceId2131689577 = 2131689577;

  public static final int resourceId2131689631 = 2131689631;

  public static final int resourceId2131689687 = 2131689687;

  public static final int resourceId2131689739 = 2131689739;

  public static final int resourceId2131689842 = 2131689842;

  public static final int resourceId2131689823 = 2131689823;

  public static final int resourceId2131689893 = 2131689893;

  public static final int resourceId2131689947 = 2131689947;

  public static final int resourceId2131689476 = 2131689476;

  public static final int resourceId2131689528 = 2131689528;

  public static final int resourceId2131689578 = 2131689578;

  public static final int resourceId2131689632 = 2131689632;

  public static final int resourceId2131689688 = 2131689688;

  public static final int resourceId2131689740 = 2131689740;

  public static final int resourceId2131689843 = 2131689843;

  public static final int resourceId2131689824 = 2131689824;

  public static final int resourceId2131689894 = 2131689894;

  public static final int resourceId2131689948 = 2131689948;

  public static final int resourceId2131689477 = 2131689477;

  public static final int resourceId2131689529 = 2131689529;

  public static final int resourceId2131689579 = 2131689579;

  public static final int resourceId2131689633 = 2131689633;

  public static final int resourceId2131689689 = 2131689689;

  public static final int resourceId2131689741 = 2131689741;

  public static final int resourceId2131689844 = 2131689844;

  public static final int resourceId2131689826 = 2131689826;

  public static final int resourceId2131689897 = 2131689897;

  public static final int resourceId2131689949 = 2131689949;

  public static final int resourceId2131689478 = 2131689478;

  public static final int resourceId2131689530 = 2131689530;

  public static final int resourceId2131689580 = 2131689580;

  public static final int resourceId2131689634 = 2131689634;

  public static final int resourceId2131689690 = 2131689690;

  public static final int resourceId2131689742 = 2131689742;

  public static final int resourceId2131689845 = 2131689845;

  public static final int resourceId2131689827 = 2131689827;

  public static final int resourceId2131689898 = 2131689898;

  public static final int resourceId2131689950 = 2131689950;

  public static final int resourceId2131689479 = 2131689479;

  public static final int resourceId2131689531 = 2131689531;

  public static final int resourceId2131689581 = 2131689581;

  public static final int resourceId2131689635 = 2131689635;

  public static final int resourceId2131689691 = 2131689691;

  public static final int resourceId2131689743 = 2131689743;

  public static final int resourceId2131689846 = 2131689846;

  public static final int resourceId2131689828 = 2131689828;

  public static final int resourceId2131689899 = 2131689899;

  /**
   * Reflection can read every field here with Field.getInt(null). For the constant fields, the
   * number returned matches the one inlined into callers. For resourceId2131689865, the read first
   * initializes the class if that has not yet happened.
   */
  public static final int resourceId2131689951 = 2131689951;

  public static final int resourceId2131689480 = 2131689480;

  public static final int resourceId2131689532 = 2131689532;

  public static final int resourceId2131689582 = 2131689582;

  public static final int resourceId2131689636 = 2131689636;

  public static final int resourceId2131689692 = 2131689692;

  public static final int resourceId2131689744 = 2131689744;

  public static final int resourceId2131689847 = 2131689847;

  public static final int resourceId2131689829 = 2131689829;

  public static final int resourceId2131689900 = 2131689900;

  public static final int resourceId2131689952 = 2131689952;

  public static final int resourceId2131689481 = 2131689481;

  public static final int resourceId2131689533 = 2131689533;

  public static final int resourceId2131689589 = 2131689589;

  public static final int resourceId2131689637 = 2131689637;

  public static final int resourceId2131689693 = 2131689693;

  public static final int resourceId2131689745 = 2131689745;

  public static final int resourceId2131689848 = 2131689848;

  public static final int resourceId2131689830 = 2131689830;

  public static final int resourceId2131689901 = 2131689901;

  public static final int resourceId2131689953 = 2131689953;

  public static final int resourceId2131689482 = 2131689482;

  public static final int resourceId2131689534 = 2131689534;

  public static final int resourceId2131689585 = 2131689585;

  public static final int resourceId2131689638 = 2131689638;

  public static final int resourceId2131689694 = 2131689694;

  public static final int resourceId2131689746 = 2131689746;

  public static final int resourceId2131689849 = 2131689849;

  public static final int resourceId2131689831 = 2131689831;

  public static final int resourceId2131689902 = 2131689902;

  public static final int resourceId2131689954 = 2131689954;

  public static final int resourceId2131689483 = 2131689483;

  public static final int resourceId2131689535 = 2131689535;

  public static final int resourceId2131689586 = 2131689586;

  public static final int resourceId2131689639 = 2131689639;

  public static final int resourceId2131689695 = 2131689695;

  public static final int resourceId2131689747 = 2131689747;

  public static final int resourceId2131689850 = 2131689850;

  public static final int resourceId2131689834 = 2131689834;

  public static final int resourceId2131689903 = 2131689903;

  public static final int resourceId2131689955 = 2131689955;

  public static final int resourceId2131689484 = 2131689484;

  public static final int resourceId2131689567 = 2131689567;

  public static final int resourceId2131689587 = 2131689587;

  public static final int resourceId2131689640 = 2131689640;

  public static final int resourceId2131689696 = 2131689696;

  public static final int resourceId2131689748 = 2131689748;

  public static final int resourceId2131689851 = 2131689851;

  public static final int resourceId2131689832 = 2131689832;

  public static final int resourceId2131689904 = 2131689904;

  public static final int resourceId2131689956 = 2131689956;

  public static final int resourceId2131689485 = 2131689485;

  public static final int resourceId2131689568 = 2131689568;

  public static final int resourceId2131689588 = 2131689588;

  public static final int resourceId2131689641 = 2131689641;

  public static final int resourceId2131689697 = 2131689697;

  public static final int resourceId2131689749 = 2131689749;

  public static final int resourceId2131689852 = 2131689852;

  public static final int resourceId2131689833 = 2131689833;

  public static final int resourceId2131689905 = 2131689905;

  public static final int resourceId2131689957 = 2131689957;

  /**
   * Order is not monotonic in the low range either: 2131689487 is declared here, ahead of
   * 2131689486.
   */
  public static final int resourceId2131689487 = 2131689487;

  public static final int resourceId2131689569 = 2131689569;

  public static final int resourceId2131689590 = 2131689590;

  public static final int resourceId2131689642 = 2131689642;

  public static final int resourceId2131689703 = 2131689703;

  public static final int resourceId2131689750 = 2131689750;

  public static final int resourceId2131689853 = 2131689853;

  public static final int resourceId2131689835 = 2131689835;

  public static final int resourceId2131689906 = 2131689906;

  public static final int resourceId2131689958 = 2131689958;

  public static final int resourceId2131689486 = 2131689486;

  public static final int resourceId2131689570 = 2131689570;

  public static final int resourceId2131689591 = 2131689591;

  public static final int resourceId2131689643 = 2131689643;

  public static final int resourceId2131689698 = 2131689698;

  public static final int resourceId2131689751 = 2131689751;

  public static final int resourceId2131689854 = 2131689854;

  public static final int resourceId2131689836 = 2131689836;

  public static final int resourceId2131689907 = 2131689907;

  public static final int resourceId2131689959 = 2131689959;

  public static final int resourceId2131689488 = 2131689488;

  public static final int resourceId2131689571 = 2131689571;

  public static final int resourceId2131689592 = 2131689592;

  public static final int resourceId2131689644 = 2131689644;

  public static final int resourceId2131689699 = 2131689699;

  public static final int resourceId2131689752 = 2131689752;

  public static final int resourceId2131689855 = 2131689855;

  public static final int resourceId2131689837 = 2131689837;

  public static final int resourceId2131689908 = 2131689908;

  public static final int resourceId2131689960 = 2131689960;

  public static final int resourceId2131689489 = 2131689489;

  public static final int resourceId2131689572 = 2131689572;

  public static final int resourceId2131689593 = 2131689593;

  public static final int resourceId2131689645 = 2131689645;

  public static final int resourceId2131689700 = 2131689700;

  public static final int resourceId2131689753 = 2131689753;

  public static final int resourceId2131689856 = 2131689856;

  public static final int resourceId2131689838 = 2131689838;

  public static final int resourceId2131689909 = 2131689909;

  /**
   * Being static final, none of these fields can be reassigned once the class is initialized, and
   * the class offers no setter or other mutable state.
   */
  public static final int resourceId2131689961 = 2131689961;

  public static final int resourceId2131689490 = 2131689490;

  public static final int resourceId2131689573 = 2131689573;

  public static final int resourceId2131689594 = 2131689594;

  public static final int resourceId2131689646 = 2131689646;

  public static final int resourceId2131689701 = 2131689701;

  public static final int resourceId2131689754 = 2131689754;

  public static final int resourceId2131689857 = 2131689857;

  public static final int resourceId2131689858 = 2131689858;

  public static final int resourceId2131689910 = 2131689910;

  public static final int resourceId2131689962 = 2131689962;

  public static final int resourceId2131689491 = 2131689491;

  public static final int resourceId2131689574 = 2131689574;

  public static final int resourceId2131689595 = 2131689595;

  public static final int resourceId2131689647 = 2131689647;

  public static final int resourceId2131689702 = 2131689702;

  public static final int resourceId2131689755 = 2131689755;

  public static final int resourceId2131689788 = 2131689788;

  public static final int resourceId2131689859 = 2131689859;

  public static final int resourceId2131689911 = 2131689911;

  public static final int resourceId2131689963 = 2131689963;

  public static final int resourceId2131689492 = 2131689492;

  public static final int resourceId2131689575 = 2131689575;

  public static final int resourceId2131689596 = 2131689596;

  public static final int resourceId2131689648 = 2131689648;

  public static final int resourceId2131689704 = 2131689704;

  public static final int resourceId2131689756 = 2131689756;

  public static final int resourceId2131689789 = 2131689789;

  public static final int resourceId2131689860 = 2131689860;

  public static final int resourceId2131689912 = 2131689912;

  public static final int resourceId2131689964 = 2131689964;

  public static final int resourceId2131689493 = 2131689493;

  public static final int resourceId2131689536 = 2131689536;

  public static final int resourceId2131689597 = 2131689597;

  public static final int resourceId2131689649 = 2131689649;

  public static final int resourceId2131689705 = 2131689705;

  public static final int resourceId2131689757 = 2131689757;

  public static final int resourceId2131689790 = 2131689790;

  public static final int resourceId2131689861 = 2131689861;

  public static final int resourceId2131689913 = 2131689913;

  public static final int resourceId2131689965 = 2131689965;

  public static final int resourceId2131689494 = 2131689494;

  public static final int resourceId2131689537 = 2131689537;

  public static final int resourceId2131689598 = 2131689598;

  public static final int resourceId2131689650 = 2131689650;

  public static final int resourceId2131689706 = 2131689706;

  public static final int resourceId2131689758 = 2131689758;

  public static final int resourceId2131689791 = 2131689791;

  public static final int resourceId2131689862 = 2131689862;

  public static final int resourceId2131689914 = 2131689914;

  public static final int resourceId2131689966 = 2131689966;

  public static final int resourceId2131689495 = 2131689495;

  public static final int resourceId2131689538 = 2131689538;

  public static final int resourceId2131689603 = 2131689603;

  public static final int resourceId2131689651 = 2131689651;

  public static final int resourceId2131689707 = 2131689707;

  public static final int resourceId2131689759 = 2131689759;

  public static final int resourceId2131689792 = 2131689792;

  public static final int resourceId2131689863 = 2131689863;

  public static final int resourceId2131689915 = 2131689915;

  public static final int resourceId2131689967 = 2131689967;

  public static final int resourceId2131689496 = 2131689496;

  public static final int resourceId2131689542 = 2131689542;

  public static final int resourceId2131689599 = 2131689599;

  public static final int resourceId2131689652 = 2131689652;

  public static final int resourceId2131689708 = 2131689708;

  public static final int resourceId2131689760 = 2131689760;

  public static final int resourceId2131689795 = 2131689795;

  public static final int resourceId2131689864 = 2131689864;

  public static final int resourceId2131689916 = 2131689916;

  public static final int resourceId2131689968 = 2131689968;

  public static final int resourceId2131689497 = 2131689497;

  public static final int resourceId2131689539 = 2131689539;

  public static final int resourceId2131689600 = 2131689600;

  public static final int resourceId2131689653 = 2131689653;

  public static final int resourceId2131689709 = 2131689709;

  public static final int resourceId2131689761 = 2131689761;

  public static final int resourceId2131689793 = 2131689793;

  /**
   * This is a blank final with no initializer, so Java requires the static block below to assign
   * it exactly once. The compiler rejects a second assignment, a missing one, and an initializer
   * added here while the block still assigns it. Because it is not a constant variable, it cannot
   * serve as a switch case label or an annotation element value, unlike its neighbours.
   */
  public static final int resourceId2131689865;

  /**
   * Reading resourceId2131689865 from another class goes through the field itself, so the first
   * such read loads and initializes ResourceIds. Reading this field or any other initialized
   * constant does not, because the value was already copied into the caller.
   */
  public static final int resourceId2131689917 = 2131689917;

  /**
   * Any entry added after this one still becomes a constant variable, as long as it is initialized
   * with a literal in its own declaration.
   */
  public static final int resourceId2131689969 = 2131689969;

  // Assigned at class initialization, so it is not a compile-time constant.
  static {
    // Runs once, when ResourceIds is initialized, after the constant fields already hold their
    // values. Static code placed before this block that read resourceId2131689865 would see the
    // default 0 instead. The literal assigned keeps the field equal to the digits in its name,
    // like every other entry.
    resourceId2131689865 = 2131689865;
  }

}
