package org.tortavo.godsignal;

public final class R {
    public static final class array {
        public static final int Questions=0x7f040000;
        public static final int Signals=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int allah=0x7f020000;
        public static final int allahfiveinch=0x7f020001;
        public static final int allahnexus7=0x7f020002;
        public static final int allahsize=0x7f020003;
        public static final int amman=0x7f020004;
        public static final int ammanfiveinch=0x7f020005;
        public static final int ammannexus7=0x7f020006;
        public static final int ammansize=0x7f020007;
        public static final int back=0x7f020008;
        public static final int backbuttonss=0x7f020009;
        public static final int backgrounds=0x7f02000a;
        public static final int bckgrounds=0x7f02000b;
        public static final int chris=0x7f02000c;
        public static final int chrisfiveinch=0x7f02000d;
        public static final int chrisnexus7=0x7f02000e;
        public static final int chrissize=0x7f02000f;
        public static final int exits=0x7f020010;
        public static final int exitsnexus7=0x7f020011;
        public static final int exitsteninchtab=0x7f020012;
        public static final int front=0x7f020013;
        public static final int green=0x7f020014;
        public static final int greens=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int instructions=0x7f020017;
        public static final int instructionsgal=0x7f020018;
        public static final int logo=0x7f020019;
        public static final int meera=0x7f02001a;
        public static final int meerafiveinch=0x7f02001b;
        public static final int meeranexus7=0x7f02001c;
        public static final int meerasize=0x7f02001d;
        public static final int murugan=0x7f02001e;
        public static final int muruganfiveinch=0x7f02001f;
        public static final int murugannexus7=0x7f020020;
        public static final int murugansize=0x7f020021;
        public static final int red=0x7f020022;
        public static final int reds=0x7f020023;
        public static final int sai=0x7f020024;
        public static final int saifiveinch=0x7f020025;
        public static final int sainexus7=0x7f020026;
        public static final int saisize=0x7f020027;
        public static final int sivans=0x7f020028;
        public static final int sivansfiveinch=0x7f020029;
        public static final int sivansizes=0x7f02002a;
        public static final int sivansnexus7=0x7f02002b;
        public static final int ven=0x7f02002c;
        public static final int venfiveinch=0x7f02002d;
        public static final int vennexus7=0x7f02002e;
        public static final int vensize=0x7f02002f;
        public static final int vinayaga=0x7f020030;
        public static final int vinayagafiveinch=0x7f020031;
        public static final int vinayaganexus7=0x7f020032;
        public static final int vinayagasize=0x7f020033;
        public static final int yellow=0x7f020034;
        public static final int yellows=0x7f020035;
    }
    public static final class id {
        public static final int Goddisplay=0x7f08000f;
        public static final int SignalDisplay=0x7f08000c;
        public static final int adView=0x7f08000b;
        public static final int adView1=0x7f080010;
        public static final int adView10=0x7f08001d;
        public static final int adView11=0x7f08001c;
        public static final int adView12=0x7f08001b;
        public static final int adView14=0x7f080016;
        public static final int adView15=0x7f080012;
        public static final int adView16=0x7f080011;
        public static final int adView17=0x7f080013;
        public static final int adView18=0x7f080014;
        public static final int adView2=0x7f080025;
        public static final int adView3=0x7f080024;
        public static final int adView4=0x7f080023;
        public static final int adView5=0x7f080022;
        public static final int adView6=0x7f080021;
        public static final int adView7=0x7f080020;
        public static final int adView8=0x7f08001f;
        public static final int adView9=0x7f08001e;
        public static final int back=0x7f08000d;
        public static final int button1=0x7f080009;
        public static final int button10=0x7f08000a;
        public static final int button2=0x7f080002;
        public static final int button3=0x7f080001;
        public static final int button4=0x7f080004;
        public static final int button5=0x7f080003;
        public static final int button6=0x7f080005;
        public static final int button7=0x7f080007;
        public static final int button8=0x7f080006;
        public static final int button9=0x7f080008;
        public static final int mainrelative=0x7f080000;
        public static final int menu_settings=0x7f080026;
        public static final int scroll=0x7f080017;
        public static final int spinner1=0x7f08000e;
        public static final int surfaceView1=0x7f080015;
        public static final int textView1=0x7f08001a;
        public static final int textView2=0x7f080019;
        public static final int textView3=0x7f080018;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int allahgod=0x7f030001;
        public static final int ammangod=0x7f030002;
        public static final int chrisgod=0x7f030003;
        public static final int fiveinchscreen=0x7f030004;
        public static final int fourinchscreen=0x7f030005;
        public static final int godsignal=0x7f030006;
        public static final int instructions=0x7f030007;
        public static final int meeragod=0x7f030008;
        public static final int murugangod=0x7f030009;
        public static final int nexuss=0x7f03000a;
        public static final int nexussevenscreen=0x7f03000b;
        public static final int saigod=0x7f03000c;
        public static final int seveninchtab=0x7f03000d;
        public static final int sivangod=0x7f03000e;
        public static final int teninchtab=0x7f03000f;
        public static final int vengadesgod=0x7f030010;
        public static final int vinayagagod=0x7f030011;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
