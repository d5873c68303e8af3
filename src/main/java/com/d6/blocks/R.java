package com.d6.blocks;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int base_background=0x7f060045;

    public static int base_border=0x7f060046;

    public static int best_score=0x7f060047;

    public static int black=0x7f060048;

    public static int button=0x7f06005c;

    public static int button_border=0x7f06005d;

    public static int button_continue=0x7f06005e;

    public static int button_inner_shadow=0x7f06005f;

    public static int button_shadow=0x7f060062;

    public static int button_sound=0x7f060063;

    public static int button_start=0x7f060064;

    public static int button_text_color=0x7f060065;

    public static int cell_allowed_bg=0x7f06006c;

    public static int cell_allowed_stroke=0x7f06006d;

    public static int cell_bg=0x7f06006e;

    public static int cell_prohibited_bg=0x7f06006f;

    public static int cell_prohibited_stroke=0x7f060070;

    public static int cell_stroke=0x7f060071;

    public static int current_score=0x7f06007e;

    public static int label_score=0x7f0600d1;

    public static int playfield_background=0x7f0603a4;

    public static int playfield_border=0x7f0603a5;

    public static int score_background=0x7f0603ba;

    public static int score_border=0x7f0603bb;

    public static int splash_background=0x7f0603c9;

    public static int splash_border=0x7f0603ca;

    public static int white=0x7f0603e8;
  }

  public static final class dimen {
    private dimen() {}

    public static int base_radius=0x7f070077;

    public static int base_stroke=0x7f070078;

    public static int border_padding=0x7f07007d;

    public static int border_radius=0x7f07007e;

    public static int border_stroke=0x7f07007f;

    public static int button_border_bottom=0x7f070082;

    public static int button_border_inner_padding_horizontal=0x7f070083;

    public static int button_border_inner_padding_vertical=0x7f070084;

    public static int button_border_padding=0x7f070085;

    public static int button_border_padding_vertical=0x7f070086;

    public static int button_border_radius=0x7f070087;

    public static int button_border_shadow_left=0x7f070088;

    public static int button_border_shadow_right=0x7f070089;

    public static int button_border_shadow_top=0x7f07008a;

    public static int button_border_start_inner_padding_horizontal=0x7f07008b;

    public static int button_border_start_inner_padding_vertical=0x7f07008c;

    public static int button_border_stroke_vertical=0x7f07008d;

    public static int button_border_stroke_width=0x7f07008e;

    public static int button_border_top=0x7f07008f;

    public static int button_start_text_size=0x7f070090;

    public static int button_text_size=0x7f070091;

    public static int cell_margin=0x7f070095;

    public static int cell_radius=0x7f070096;

    public static int cell_stroke=0x7f070097;

    public static int label_score=0x7f070130;

    public static int label_score_game_over=0x7f070131;

    public static int playfield_radius=0x7f0703bc;

    public static int playfield_stroke=0x7f0703bd;

    public static int score_radius=0x7f070413;

    public static int score_stroke=0x7f070414;

    public static int size_score=0x7f070415;

    public static int size_score_game_over=0x7f070416;
  }

  public static final class drawable {
    private drawable() {}

    public static int background_base=0x7f0800c3;

    public static int background_playfield=0x7f0800c4;

    public static int background_score=0x7f0800c5;

    public static int background_splash=0x7f0800c6;

    public static int bg=0x7f0800c7;

    public static int block_1=0x7f080155;

    public static int block_2=0x7f080156;

    public static int block_3=0x7f080157;

    public static int block_4=0x7f080158;

    public static int block_5=0x7f080159;

    public static int block_allowed=0x7f08015a;

    public static int block_bg=0x7f08015b;

    public static int block_destroy=0x7f08015c;

    public static int block_lock=0x7f08015d;

    public static int block_prohibited=0x7f08015e;

    public static int button=0x7f08017e;

    public static int continue_button=0x7f080196;

    public static int ic_ad=0x7f08021b;

    public static int ic_pause=0x7f08022f;

    public static int icon_cup=0x7f080236;

    public static int logo_game=0x7f080244;

    public static int sound_button=0x7f080368;

    public static int start_button=0x7f080369;
  }

  public static final class font {
    private font() {}

    public static int font=0x7f090000;
  }

  public static final class id {
    private id() {}

    public static int ad_icon=0x7f0a005c;

    public static int base_figures=0x7f0a009d;

    public static int base_figures_layout=0x7f0a009e;

    public static int best_layout=0x7f0a00a4;

    public static int best_score=0x7f0a00a5;

    public static int button_group=0x7f0a00ff;

    public static int continue_button=0x7f0a012d;

    public static int continue_layout=0x7f0a012e;

    public static int cup_icon=0x7f0a0135;

    public static int current_layout=0x7f0a0137;

    public static int current_score=0x7f0a0138;

    public static int exit_button=0x7f0a0171;

    public static int footer=0x7f0a01b8;

    public static int game_field=0x7f0a01bd;

    public static int game_over=0x7f0a01be;

    public static int game_pause=0x7f0a01bf;

    public static int game_start=0x7f0a01c0;

    public static int header=0x7f0a01cb;

    public static int logo=0x7f0a0305;

    public static int logo_layout=0x7f0a0306;

    public static int pause=0x7f0a0456;

    public static int pause_title=0x7f0a0457;

    public static int playfield=0x7f0a045b;

    public static int restart_button=0x7f0a0488;

    public static int screen=0x7f0a0497;

    public static int song_button=0x7f0a04dd;

    public static int start_button=0x7f0a04f6;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main=0x7f0d001d;

    public static int include_game=0x7f0d0107;

    public static int include_game_over=0x7f0d0108;

    public static int include_pause=0x7f0d0109;

    public static int include_start=0x7f0d010a;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f100001;

    public static int ic_launcher_adaptive_back=0x7f100002;

    public static int ic_launcher_adaptive_fore=0x7f100003;

    public static int ic_launcher_round=0x7f100004;

    public static int ic_launcher_round_adaptive_back=0x7f100005;

    public static int ic_launcher_round_adaptive_fore=0x7f100006;
  }

  public static final class string {
    private string() {}

    public static int ad_application=0x7f13001c;

    public static int app_name=0x7f130025;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_Blocks=0x7f14005a;

    public static int Button=0x7f140124;

    public static int ContinueButton=0x7f140128;

    public static int SoundButton=0x7f1401e9;

    public static int StarButton=0x7f1401ea;

    public static int Theme_Blocks=0x7f14027f;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f160001;

    public static int data_extraction_rules=0x7f160003;

    public static int network_security_config=0x7f160005;
  }
}
