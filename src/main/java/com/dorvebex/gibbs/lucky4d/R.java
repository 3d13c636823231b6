package com.dorvebex.gibbs.lucky4d;

public final class R {
    public static final class attr {
        /**  Number of columns in the blocks layout 
         */
        public static final int columns=0x7f010000;
        /**  color for divider line between time divisions 
         */
        public static final int dividerColor=0x7f010007;
        /**  end hour of the visible time period 
         */
        public static final int endHour=0x7f010009;
        /**  width of the header region used for time labels 
         */
        public static final int headerWidth=0x7f010001;
        /**  attached horizontal divider information 
         */
        public static final int horizontalDivider=0x7f010003;
        /**  height of one hour section 
         */
        public static final int hourHeight=0x7f010002;
        /**  offset of labels from the left edge 
         */
        public static final int labelPaddingLeft=0x7f010005;
        /**  size of text used in the labels 
         */
        public static final int labelTextSize=0x7f010004;
        /**  text color for hour labels 
         */
        public static final int labelColor=0x7f010006;
        /**  start hour of the visible time period 
         */
        public static final int startHour=0x7f010008;
    }
    public static final class color {
        public static final int background1=0x7f070000;
        public static final int background2=0x7f070001;
        public static final int background3=0x7f070002;
        public static final int background_white=0x7f070003;
        public static final int button_text=0x7f070004;
        public static final int foreground2=0x7f070005;
        public static final int title_background=0x7f070006;
        public static final int title_separator=0x7f070007;
        public static final int title_text=0x7f070008;
        public static final int title_text_alt=0x7f070009;
    }
    public static final class dimen {
        /** Size of text for large entries 
         */
        public static final int text_size_large=0x7f080000;
        /** Size of text for medium-sized entries 
         */
        public static final int text_size_medium=0x7f080001;
        /** Size of text for small details 
         */
        public static final int text_size_small=0x7f080002;
        /** Height of the title bar 
         */
        public static final int title_height=0x7f080003;
    }
    public static final class drawable {
        public static final int background_titlebar=0x7f020000;
        public static final int button_cashsweep=0x7f020001;
        public static final int button_cashsweep_pressed=0x7f020002;
        public static final int button_damacai=0x7f020003;
        public static final int button_damacai_pressed=0x7f020004;
        public static final int button_luckynumber=0x7f020005;
        public static final int button_luckynumber_pressed=0x7f020006;
        public static final int button_magnum=0x7f020007;
        public static final int button_magnum_pressed=0x7f020008;
        public static final int button_sabah=0x7f020009;
        public static final int button_sabah_pressed=0x7f02000a;
        public static final int button_sandakan=0x7f02000b;
        public static final int button_sandakan_pressed=0x7f02000c;
        public static final int button_singapore=0x7f02000d;
        public static final int button_singapore_pressed=0x7f02000e;
        public static final int button_singpore=0x7f02000f;
        public static final int button_toto=0x7f020010;
        public static final int button_toto_pressed=0x7f020011;
        public static final int home_button_cashsweep=0x7f020012;
        public static final int home_button_damacai=0x7f020013;
        public static final int home_button_luckynumber=0x7f020014;
        public static final int home_button_magnum=0x7f020015;
        public static final int home_button_sabah=0x7f020016;
        public static final int home_button_sandakan=0x7f020017;
        public static final int home_button_singapore=0x7f020018;
        public static final int home_button_toto=0x7f020019;
        public static final int ic_menu_rating=0x7f02001a;
        public static final int ic_menu_refresh=0x7f02001b;
        public static final int ic_menu_search_holo_dark=0x7f02001c;
        public static final int ic_menu_share_holo_dark=0x7f02001d;
        public static final int icon=0x7f02001e;
        public static final int title_about=0x7f02001f;
        public static final int title_button=0x7f020020;
        public static final int title_home=0x7f020021;
        public static final int title_home_alt=0x7f020022;
        public static final int title_home_default=0x7f020023;
        public static final int title_logo=0x7f020024;
        public static final int title_rating=0x7f020025;
        public static final int title_refresh=0x7f020026;
        public static final int title_search=0x7f020027;
        public static final int title_search_default=0x7f020028;
        public static final int title_share=0x7f020029;
    }
    public static final class id {
        public static final int blocks_now=0x7f090000;
        public static final int blocks_ruler=0x7f090001;
        public static final int dialog_discard_confirm=0x7f090002;
        public static final int dialog_moderator=0x7f090003;
        public static final int dialog_wave=0x7f090004;
        public static final int title_container=0x7f090005;
        public static final int title_logo=0x7f090006;
        public static final int title_text=0x7f090007;
        public static final int db1_root=0x7f090008;
        public static final int home_btn_magnum=0x7f090009;
        public static final int home_btn_damacai=0x7f09000a;
        public static final int home_btn_toto=0x7f09000b;
        public static final int home_btn_singapore=0x7f09000c;
        public static final int home_btn_sandakan=0x7f09000d;
        public static final int home_btn_cashsweep=0x7f09000e;
        public static final int home_btn_sabah=0x7f09000f;
        public static final int home_btn_luckynumber=0x7f090010;
        public static final int home_btn_sabahh=0x7f090011;
        public static final int switcher_number=0x7f090012;
        public static final int switcher_description=0x7f090013;
        public static final int tap_description=0x7f090014;
        public static final int title_refresh=0x7f090015;
        public static final int draw_no_text=0x7f090016;
        public static final int draw_date_text=0x7f090017;
        public static final int center_icon=0x7f090018;
        public static final int prize_1_text=0x7f090019;
        public static final int prize_2_text=0x7f09001a;
        public static final int prize_3_text=0x7f09001b;
        public static final int special_text=0x7f09001c;
        public static final int prize_table_special=0x7f09001d;
        public static final int prize_table_consolation=0x7f09001e;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_f2=0x7f030001;
        public static final int activity_f3=0x7f030002;
        public static final int activity_f4=0x7f030003;
        public static final int activity_f5=0x7f030004;
        public static final int activity_f6=0x7f030005;
        public static final int activity_home=0x7f030006;
        public static final int activity_lucky_number=0x7f030007;
        public static final int activity_result_4d=0x7f030008;
        public static final int activity_search=0x7f030009;
        public static final int main=0x7f03000a;
    }
    public static final class plurals {
        /** Plurals for search result count 
         */
        public static final int search_results=0x7f050000;
    }
    public static final class string {
        public static final int about_intro=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int default_intro=0x7f060002;
        /** Description of draw date 
         */
        public static final int desc_draw_date=0x7f060003;
        /** Description of draw number 
         */
        public static final int desc_draw_no=0x7f060004;
        public static final int desc_luckynumber_tap=0x7f060005;
        /** Description of 1st prize 
         */
        public static final int desc_prize_1st=0x7f060006;
        /** Description of 2nd prize 
         */
        public static final int desc_prize_2nd=0x7f060007;
        /** Description of 3rd prize 
         */
        public static final int desc_prize_3rd=0x7f060008;
        /** Description of consolation prize 
         */
        public static final int desc_prize_consolation=0x7f060009;
        /** Description of special prize 
         */
        public static final int desc_prize_special=0x7f06000a;
        /** Description of special prize 
         */
        public static final int desc_prize_special_damacai=0x7f06000b;
        public static final int desc_rating=0x7f06000c;
        public static final int desc_refresh=0x7f06000d;
        public static final int desc_search=0x7f06000e;
        public static final int desc_share=0x7f06000f;
        public static final int description_about=0x7f060010;
        public static final int description_feature1=0x7f060011;
        public static final int description_feature2=0x7f060012;
        public static final int description_feature3=0x7f060013;
        public static final int description_feature4=0x7f060014;
        public static final int description_feature5=0x7f060015;
        public static final int description_feature6=0x7f060016;
        public static final int description_home=0x7f060017;
        public static final int description_logo=0x7f060018;
        public static final int description_search=0x7f060019;
        public static final int feature1_intro=0x7f06001a;
        /** Short description of feature 2
         */
        public static final int feature2_intro=0x7f06001b;
        /** Short description of feature 3
         */
        public static final int feature3_intro=0x7f06001c;
        /** Short description of feature 4
         */
        public static final int feature4_intro=0x7f06001d;
        /** Short description of feature 5
         */
        public static final int feature5_intro=0x7f06001e;
        /** Short description of feature 6
         */
        public static final int feature6_intro=0x7f06001f;
        public static final int hello=0x7f060020;
        public static final int img_separator=0x7f060021;
        public static final int msg_option=0x7f060022;
        /** Empty status of the search results 
         */
        public static final int no_results=0x7f060023;
        public static final int search_hint=0x7f060024;
        public static final int search_instructions=0x7f060025;
        public static final int search_intro=0x7f060026;
        /** Description of settings 
         */
        public static final int settings_description=0x7f060027;
        public static final int title_about=0x7f060028;
        public static final int title_cashsweep=0x7f060029;
        public static final int title_damacai=0x7f06002a;
        public static final int title_home=0x7f06002b;
        public static final int title_luckynumber=0x7f06002c;
        public static final int title_magnum=0x7f06002d;
        public static final int title_sabah=0x7f06002e;
        public static final int title_sandakan=0x7f06002f;
        public static final int title_search=0x7f060030;
        public static final int title_singapore=0x7f060031;
        public static final int title_toto=0x7f060032;
    }
    public static final class style {
        public static final int BabyIcon=0x7f0a0000;
        public static final int HomeButton=0x7f0a0001;
        public static final int TextBody=0x7f0a0002;
        /** Application theme 
         */
        public static final int Theme=0x7f0a0003;
        public static final int Theme_D1=0x7f0a0004;
        public static final int Theme_D1dialog=0x7f0a0005;
        public static final int Theme_D1t=0x7f0a0006;
        public static final int Theme_D1tranlucent=0x7f0a0007;
        public static final int TitleBar=0x7f0a0008;
        public static final int TitleBarAction=0x7f0a0009;
        public static final int TitleBarLogo=0x7f0a000a;
        public static final int TitleBarProgressIndicator=0x7f0a000b;
        public static final int TitleBarSeparator=0x7f0a000c;
        public static final int TitleBarSpring=0x7f0a000d;
        /** Style for the text of title bar 
         */
        public static final int TitleBarText=0x7f0a000e;
    }
    public static final class styleable {
        /** Attributes that can be used with a BlocksLayout.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #BlocksLayout_columns com.dorvebex.gibbs.lucky4d:columns}</code></td><td> Number of columns in the blocks layout </td></tr>
           </table>
           @see #BlocksLayout_columns
         */
        public static final int[] BlocksLayout = {
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#columns}
          attribute's value can be found in the {@link #BlocksLayout} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#BlocksLayout_columns
        */
        public static final int BlocksLayout_columns = 0;
        /** Attributes that can be used with a TimeRulerView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TimeRulerView_dividerColor com.dorvebex.gibbs.lucky4d:dividerColor}</code></td><td> color for divider line between time divisions </td></tr>
           <tr><td><code>{@link #TimeRulerView_endHour com.dorvebex.gibbs.lucky4d:endHour}</code></td><td> end hour of the visible time period </td></tr>
           <tr><td><code>{@link #TimeRulerView_headerWidth com.dorvebex.gibbs.lucky4d:headerWidth}</code></td><td> width of the header region used for time labels </td></tr>
           <tr><td><code>{@link #TimeRulerView_horizontalDivider com.dorvebex.gibbs.lucky4d:horizontalDivider}</code></td><td> attached horizontal divider information </td></tr>
           <tr><td><code>{@link #TimeRulerView_hourHeight com.dorvebex.gibbs.lucky4d:hourHeight}</code></td><td> height of one hour section </td></tr>
           <tr><td><code>{@link #TimeRulerView_labelColor com.dorvebex.gibbs.lucky4d:labelColor}</code></td><td> text color for hour labels </td></tr>
           <tr><td><code>{@link #TimeRulerView_labelPaddingLeft com.dorvebex.gibbs.lucky4d:labelPaddingLeft}</code></td><td> offset of labels from the left edge </td></tr>
           <tr><td><code>{@link #TimeRulerView_labelTextSize com.dorvebex.gibbs.lucky4d:labelTextSize}</code></td><td> size of text used in the labels </td></tr>
           <tr><td><code>{@link #TimeRulerView_startHour com.dorvebex.gibbs.lucky4d:startHour}</code></td><td> start hour of the visible time period </td></tr>
           </table>
           @see #TimeRulerView_dividerColor
           @see #TimeRulerView_endHour
           @see #TimeRulerView_headerWidth
           @see #TimeRulerView_horizontalDivider
           @see #TimeRulerView_hourHeight
           @see #TimeRulerView_labelColor
           @see #TimeRulerView_labelPaddingLeft
           @see #TimeRulerView_labelTextSize
           @see #TimeRulerView_startHour
         */
        public static final int[] TimeRulerView = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009
        };
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#dividerColor}
          attribute's value can be found in the {@link #TimeRulerView} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#TimeRulerView_dividerColor
        */
        public static final int TimeRulerView_dividerColor = 6;
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#endHour}
          attribute's value can be found in the {@link #TimeRulerView} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#TimeRulerView_endHour
        */
        public static final int TimeRulerView_endHour = 8;
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#headerWidth}
          attribute's value can be found in the {@link #TimeRulerView} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#TimeRulerView_headerWidth
        */
        public static final int TimeRulerView_headerWidth = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#horizontalDivider}
          attribute's value can be found in the {@link #TimeRulerView} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#TimeRulerView_horizontalDivider
        */
        public static final int TimeRulerView_horizontalDivider = 2;
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#hourHeight}
          attribute's value can be found in the {@link #TimeRulerView} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#TimeRulerView_hourHeight
        */
        public static final int TimeRulerView_hourHeight = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#labelColor}
          attribute's value can be found in the {@link #TimeRulerView} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#TimeRulerView_labelColor
        */
        public static final int TimeRulerView_labelColor = 5;
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#labelPaddingLeft}
          attribute's value can be found in the {@link #TimeRulerView} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#TimeRulerView_labelPaddingLeft
        */
        public static final int TimeRulerView_labelPaddingLeft = 4;
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#labelTextSize}
          attribute's value can be found in the {@link #TimeRulerView} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#TimeRulerView_labelTextSize
        */
        public static final int TimeRulerView_labelTextSize = 3;
        /**
          <p>This symbol is the offset where the {@link com.dorvebex.gibbs.lucky4d.R.attr#startHour}
          attribute's value can be found in the {@link #TimeRulerView} array.
          @attr ref com.dorvebex.gibbs.lucky4d.R.styleable#TimeRulerView_startHour
        */
        public static final int TimeRulerView_startHour = 7;
    }
    public static final class xml {
        /** Searchable configuration
         */
        public static final int searchable=0x7f040000;
    }
}
