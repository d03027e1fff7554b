package com.ixderia.mathalarm;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
    public static int black = 2131034145;
    public static int colorGold = 2131034160;
    public static int colorNightBlue = 2131034161;
    public static int colorSkyBlue = 2131034162;
    public static int ic_launcher_background = 2131034222;
    public static int purple_200 = 2131034884;
    public static int purple_500 = 2131034885;
    public static int purple_700 = 2131034886;
    public static int teal_200 = 2131034899;
    public static int teal_700 = 2131034900;
    public static int white = 2131034905;
  }
    public static final class drawable {
        private drawable() {}
    public static int fab_icon = 2131165340;
    public static int fabb = 2131165341;
    public static int ic_action_delete = 2131165344;
    public static int ic_action_done = 2131165345;
    public static int ic_action_settings = 2131165346;
    public static int ic_baseline_add_24 = 2131165348;
    public static int ic_launcher_background = 2131165358;
    public static int ic_launcher_foreground = 2131165359;
    public static int ic_message = 2131165363;
    public static int icon = 2131165369;
    public static int search_icon = 2131165443;
  }
    public static final class id {
        private id() {}
    public static int action_alarmFragment_to_alarmSettingsFragment = 2131230720;
    public static int action_markerFragment_to_alarmMathFragment = 2131230721;
    public static int fragment_settings_delete = 2131230903;
    public static int fragment_settings_done = 2131230904;
  }
    public static final class menu {
        private menu() {}
    public static int alarm_settings_menu = 2131558400;
  }
    public static final class mipmap {
        private mipmap() {}
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_foreground = 2131623937;
    public static int ic_launcher_round = 2131623938;
    public static int icon = 2131623939;
  }
    public static final class raw {
        private raw() {}
    public static int loading = 2131755009;
  }
    public static final class string {
        private string() {}
    public static int add_alarm = 2131820571;
    public static int alarm_day = 2131820572;
    public static int alarm_days = 2131820573;
    public static int alarm_duplicate_toast_text = 2131820574;
    public static int alarm_hour = 2131820575;
    public static int alarm_hours = 2131820576;
    public static int alarm_minute = 2131820577;
    public static int alarm_minutes = 2131820578;
    public static int alarm_notification_channel_id = 2131820579;
    public static int alarm_set_begin_msg = 2131820580;
    public static int alarm_set_end_msg = 2131820581;
    public static int alarm_title = 2131820889;
    public static int alert = 2131820582;
    public static int android_cd = 2131820583;
    public static int app_name = 2131820585;
    public static int bubble_cd = 2131820593;
    public static int channel_alarm_description = 2131820601;
    public static int channel_alarm_name = 2131820602;
    public static int clear = 2131820606;
    public static int clear_alarms = 2131820607;
    public static int clear_alarms_text = 2131820890;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820611;
    public static int default_alarm_tone = 2131820630;
    public static int default_web_client_id = 2131820633;
    public static int delete = 2131820634;
    public static int details_no_ringtone_picker = 2131820635;
    public static int eight = 2131820637;
    public static int empty = 2131820638;
    public static int enter = 2131820891;
    public static int five = 2131820645;
    public static int four = 2131820646;
    public static int fri = 2131820647;
    public static int gcm_defaultSenderId = 2131820648;
    public static int google_api_key = 2131820649;
    public static int google_app_id = 2131820650;
    public static int google_crash_reporting_api_key = 2131820651;
    public static int google_storage_bucket = 2131820652;
    public static int math_alarm = 2131820752;
    public static int menu_add_alarm = 2131820753;
    public static int menu_settings_delete = 2131820754;
    public static int menu_settings_done = 2131820755;
    public static int message_cd = 2131820756;
    public static int minutes = 2131820757;
    public static int mon = 2131820758;
    public static int nine = 2131820822;
    public static int notification_action_completed = 2131820824;
    public static int notification_action_snooze = 2131820825;
    public static int notification_title = 2131820826;
    public static int ok = 2131820827;
    public static int one = 2131820828;
    public static int permissions_external_storage_text = 2131820834;
    public static int pref_theme_dark = 2131820835;
    public static int pref_theme_dark_value = 2131820836;
    public static int pref_theme_default_value = 2131820837;
    public static int pref_theme_light = 2131820838;
    public static int pref_theme_light_value = 2131820839;
    public static int pref_theme_system = 2131820840;
    public static int pref_theme_system_value = 2131820841;
    public static int project_id = 2131820842;
    public static int sat = 2131820845;
    public static int set = 2131820851;
    public static int settings_day_title = 2131820852;
    public static int settings_math_difficulty_text = 2131820853;
    public static int settings_repeat_text = 2131820854;
    public static int settings_repeat_title = 2131820855;
    public static int settings_setting_title = 2131820856;
    public static int settings_snooze_text = 2131820857;
    public static int settings_test = 2131820858;
    public static int settings_time_title = 2131820859;
    public static int settings_tone_text = 2131820860;
    public static int settings_vibrate_text = 2131820861;
    public static int seven = 2131820862;
    public static int six = 2131820865;
    public static int snooze = 2131820866;
    public static int snooze_off = 2131820867;
    public static int sun = 2131820871;
    public static int task_alarm_permission_dialog_cancel = 2131820874;
    public static int task_alarm_permission_dialog_confirm = 2131820875;
    public static int task_alarm_permission_dialog_text = 2131820876;
    public static int task_alarm_permission_dialog_title = 2131820877;
    public static int three = 2131820879;
    public static int thu = 2131820880;
    public static int time_picker_title = 2131820881;
    public static int tone_not_available = 2131820882;
    public static int tue = 2131820885;
    public static int two = 2131820886;
    public static int wed = 2131820887;
    public static int zero = 2131820888;
  }
    public static final class style {
        private style() {}
    public static int AppTheme = 2131886091;
    public static int AppTheme_NoActionBar = 2131886092;
    public static int Theme_App_Starting = 2131886615;
    public static int Theme_ComposeAlarm_AppBarOverlay = 2131886638;
    public static int Theme_ComposeAlarm_PopupOverlay = 2131886639;
  }
}
