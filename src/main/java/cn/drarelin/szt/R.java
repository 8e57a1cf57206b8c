package cn.drarelin.szt;

public final class R {

	public static final class attr {
	}

	public static final class id {
		public static final int version = 2131165185;
		public static final int logo = 2131165184;
		public static final int layout_bottom = 2131165191;
		public static final int field_balance = 2131165192;
		public static final int field_tips = 2131165193;
		public static final int recommend = 2131165190;
		public static final int layout_btn = 2131165188;
		public static final int cardno = 2131165187;
		public static final int query = 2131165189;
		public static final int layout_top = 2131165186;
		public static final int detail_more = 2131165194;
		public static final int adLayout = 2131165195;
		public static final int umeng_analyse_title = 2131165200;
		public static final int umeng_analyse_app = 2131165196;
		public static final int umeng_analyse_atom_left_margin = 2131165204;
		public static final int umeng_analyse_dev_reply = 2131165217;
		public static final int umeng_analyse_notification = 2131165199;
		public static final int umeng_analyse_state_or_date = 2131165218;
		public static final int umeng_analyse_feedback_see_list_btn = 2131165225;
		public static final int umeng_analyse_progress_text = 2131165198;
		public static final int umeng_analyse_exitBtn = 2131165221;
		public static final int umeng_analyse_atomtxt = 2131165206;
		public static final int umeng_analyse_appIcon = 2131165197;
		public static final int umeng_analyse_editTxtFb = 2131165211;
		public static final int umeng_analyse_bubble = 2131165205;
		public static final int umeng_analyse_atom_right_margin = 2131165208;
		public static final int umeng_analyse_description = 2131165201;
		public static final int umeng_analyse_rootId = 2131165223;
		public static final int umeng_analyse_progress_bar = 2131165202;
		public static final int umeng_analyse_new_dev_reply_box = 2131165220;
		public static final int umeng_analyse_bottom_sub = 2131165210;
		public static final int umeng_analyse_atomLinearLayout = 2131165203;
		public static final int umeng_analyse_feedback_gender_spinner = 2131165228;
		public static final int umeng_analyse_stateOrTime = 2131165207;
		public static final int umeng_analyse_btnSendFb = 2131165212;
		public static final int umeng_analyse_feedback_conversation_title = 2131165209;
		public static final int umeng_analyse_feedback_age_spinner = 2131165227;
		public static final int umeng_analyse_feedback_content = 2131165226;
		public static final int umeng_analyse_imgBtn_submitFb = 2131165214;
		public static final int umeng_analyse_feedback_submit = 2131165229;
		public static final int umeng_analyse_see_detail_btn = 2131165222;
		public static final int umeng_analyse_new_reply_notifier = 2131165215;
		public static final int umeng_analyse_um_feedbacklist_title = 2131165213;
		public static final int umeng_analyse_feedback_umeng_title = 2131165224;
		public static final int umeng_analyse_feedbackpreview = 2131165216;
		public static final int umeng_analyse_new_reply_alert_title = 2131165219;
	}

	public static final class color {
		public static final int BLACK = 2130968576;
		public static final int WHITE = 2130968577;
		public static final int RED = 2130968578;
	}

	public static final class drawable {
		public static final int bg = 2130837504;
		public static final int button = 2130837505;
		public static final int button_normal = 2130837506;
		public static final int button_selected = 2130837507;
		public static final int footer = 2130837509;
		public static final int icon = 2130837510;
		public static final int logo_splash = 2130837511;
		public static final int detail_more_bg = 2130837508;
		
		public static final int umeng_analyse_blank_selector = 2130837514;
		public static final int umeng_analyse_bottom_banner = 2130837515;
		public static final int umeng_analyse_dev_bubble = 2130837516;
		public static final int umeng_analyse_feedback_bar_bg = 2130837517;
		public static final int umeng_analyse_feedback_list_item = 2130837518;
		public static final int umeng_analyse_feedback_list_item_pressed = 2130837519;
		public static final int umeng_analyse_feedback_list_item_selector = 2130837520;
		public static final int umeng_analyse_gradient_green = 2130837521;
		public static final int umeng_analyse_gradient_orange = 2130837522;
		public static final int umeng_analyse_gray_frame = 2130837523;
		public static final int umeng_analyse_point_new = 2130837524;
		public static final int umeng_analyse_point_normal = 2130837525;
		public static final int umeng_analyse_see_list_normal = 2130837526;
		public static final int umeng_analyse_see_list_pressed = 2130837527;
		public static final int umeng_analyse_see_list_selector = 2130837528;
		public static final int umeng_analyse_submit_selector = 2130837529;
		public static final int umeng_analyse_top_banner = 2130837530;
		public static final int umeng_analyse_user_bubble = 2130837531;
		public static final int umeng_analyse_write_feedback_normal = 2130837532;
		public static final int umeng_analyse_write_feedback_pressed = 2130837533;
		public static final int umeng_analyse_write_feedback_selector = 2130837534;
		
		public static final int old_umeng_analyse_write_feedback_pressed = 2130837513;
		public static final int old_umeng_analyse_write_feedback_normal = 2130837512;
	}

	public static final class array {
		public static final int UMageList = 2131099648;
		public static final int UMgenderList = 2131099649;
	}

	public static final class string {
		public static final int clear_all = 2131034122;
		public static final int quit = 2131034123;
		public static final int UMToast_IsUpdating = 2131034160;
		public static final int UMAppUpdate = 2131034157;
		public static final int UMNotNow = 2131034159;
		public static final int UMUpdateTitle = 2131034153;
		public static final int UMDeleteFeedback = 2131034146;
		public static final int UMDialog_InstallAPK = 2131034161;
		public static final int UMViewFeedback = 2131034145;
		public static final int query = 2131034113;
		public static final int UMBreak_Network = 2131034152;
		public static final int error_network = 2131034125;
		public static final int error_response = 2131034126;
		public static final int uri_homepage = 2131034120;
		public static final int UMFb_Atom_State_Sending = 2131034134;
		public static final int UMUpdatingNow = 2131034158;
		public static final int error_null = 2131034124;
		public static final int about_title = 2131034114;
		public static final int progress_querying = 2131034127;
		public static final int UMDeleteMsg = 2131034148;
		public static final int UMContentTooLong = 2131034130;
		public static final int UMFeedbackContent = 2131034140;
		public static final int UMNewVersion = 2131034154;
		public static final int UMDeleteThread = 2131034144;
		public static final int about_msg = 2131034115;
		public static final int recommend = 2131034117;
		public static final int label_ok = 2131034118;
		public static final int UMEmptyFbNotAllowed = 2131034129;
		public static final int UMResendFeedback = 2131034147;
		public static final int UMNewReplyFlick = 2131034149;
		public static final int label_homepage = 2131034119;
		public static final int UMFbList_ListItem_State_Fail = 2131034133;
		public static final int UMFbList_ListItem_State_Sending = 2131034132;
		public static final int UMFbList_ListItem_State_ReSend = 2131034131;
		public static final int UMGprsCondition = 2131034155;
		public static final int UMFeedbackTitle = 2131034139;
		public static final int UMFeedbackConversationTitle = 2131034138;
		public static final int UMUpdateNow = 2131034156;
		public static final int exit_confirm = 2131034128;
		public static final int UMFeedbackUmengTitle = 2131034136;
		public static final int UMFb_Atom_State_Resend = 2131034135;
		public static final int UMNewReplyTitle = 2131034150;
		public static final int history = 2131034121;
		public static final int UMFeedbackListTitle = 2131034137;
		public static final int UMNewReplyAlertTitle = 2131034143;
		public static final int UMFeedbackSummit = 2131034141;
		public static final int UMViewThread = 2131034142;
		public static final int feedback = 2131034116;
		public static final int app_name = 2131034112;
		public static final int UMNewReplyHint = 2131034151;
	}

	public static final class layout {
		public static final int main = 2130903041;
		public static final int logo = 2130903040;
		public static final int umeng_analyse_send_feedback = 2130903050;
		public static final int umeng_analyse_feedback_conversations_item = 2130903047;
		public static final int umeng_analyse_feedback_list_item = 2130903048;
		public static final int umeng_analyse_feedback_conversation_item = 2130903045;
		public static final int umeng_analyse_feedback_conversation = 2130903044;
		public static final int umeng_analyse_download_notification = 2130903042;
		public static final int umeng_analyse_feedback_conversations = 2130903046;
		public static final int umeng_analyse_feedback_atom = 2130903043;
		public static final int umeng_analyse_new_reply_alert_dialog = 2130903049;
	}
}
