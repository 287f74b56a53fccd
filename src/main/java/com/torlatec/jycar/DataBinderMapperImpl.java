/*
 * Resolves this app's data-bound layouts to their binding classes, and resolves tags back to
 * layouts. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local number.
 * The switch in getDataBinder then picks the binding class for that number, but only after the
 * root view's tag equals the matching "layout/<name>_0" string. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString names binding
 * variable ids through InnerBrLookup. All tables are static and filled once during class
 * initialisation, so every instance shares them, and collectDependencies names the mappers of two
 * other modules.
 */
package com.torlatec.jycar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.address.presentation.AddressActivityChooseCityBindingImpl;
import com.torlatec.jycar.address.presentation.AddressItemChooseBindingImpl;
import com.torlatec.jycar.address.presentation.ChooseAddressBindingImpl;
import com.torlatec.jycar.address.presentation.CommonAddressBindingImpl;
import com.torlatec.jycar.address.presentation.InvoiceHistoryItemBindingImpl;
import com.torlatec.jycar.address.presentation.InvoiceHistoryOrderItemBindingImpl;
import com.torlatec.jycar.address.presentation.view.ActivityAddCollectionBindingImpl;
import com.torlatec.jycar.airplane.presentation.AirPlaneItemPickSendMachineBindingImpl;
import com.torlatec.jycar.airplane.presentation.AirplaneActivityPickSendMachineBindingImpl;
import com.torlatec.jycar.airplane.presentation.PlaneNumBindingImpl;
import com.torlatec.jycar.airplane.presentation.PlaneNumHistoryItemBindingImpl;
import com.torlatec.jycar.airplane.presentation.PlaneNumInfoListBindingImpl;
import com.torlatec.jycar.airplane.presentation.PlaneNumInfoListItemBindingImpl;
import com.torlatec.jycar.customerservice.presentation.CustomerServiceBindingImpl;
import com.torlatec.jycar.customization.presentation.view.activity.CustomizationActivityCustomizationBindingImpl;
import com.torlatec.jycar.customization.presentation.view.fragment.ItemFragmentCustomizationSendBindingImpl;
import com.torlatec.jycar.databinding.ActivityAgreementBindingImpl;
import com.torlatec.jycar.databinding.CommonIncludeTitle1BindingImpl;
import com.torlatec.jycar.databinding.CommonIncludeTitleBgBindingImpl;
import com.torlatec.jycar.databinding.CommonIncludeTitleBindingImpl;
import com.torlatec.jycar.databinding.CommonViewLoadingBindingImpl;
import com.torlatec.jycar.databinding.CommonViewRetryBindingImpl;
import com.torlatec.jycar.databinding.MainIncludeMenuBindingImpl;
import com.torlatec.jycar.databinding.MywalletViewNoneRechargeHistoryBindingImpl;
import com.torlatec.jycar.databinding.RefundDetailFinishedNoneListBindingImpl;
import com.torlatec.jycar.databinding.SettingActivityAboutBindingImpl;
import com.torlatec.jycar.databinding.TripActivityDetailCancelBindingImpl;
import com.torlatec.jycar.databinding.TripActivityDetailDoneBindingImpl;
import com.torlatec.jycar.databinding.TripFinishedNoneListBindingImpl;
import com.torlatec.jycar.databinding.TripUnfinishedNoneListBindingImpl;
import com.torlatec.jycar.databinding.ViewProgressBindingImpl;
import com.torlatec.jycar.databinding.ViewRetryBindingImpl;
import com.torlatec.jycar.main.presentation.AlarmBindingImpl;
import com.torlatec.jycar.main.presentation.MainBindingImpl;
import com.torlatec.jycar.main.presentation.SelectPersonBindingImpl;
import com.torlatec.jycar.message.ActivityNewMessageBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceByMoneyBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceByMoneyItemBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceByOrderListBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceByOrderListItemBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceHelpBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryDetailBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryDetailQrcodeBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryOrderBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryRegetBindingImpl;
import com.torlatec.jycar.mywallet.presentation.InvoiceInfoBindingImpl;
import com.torlatec.jycar.mywallet.presentation.MyWalletActivityInvoiceManagementBindingImpl;
import com.torlatec.jycar.mywallet.presentation.MyWalletActivityWalletBindingImpl;
import com.torlatec.jycar.mywallet.presentation.MywalletActivityRechargeBindingImpl;
import com.torlatec.jycar.mywallet.presentation.MywalletActivityRefundDetailBindingImpl;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemOnlineRechargeBindingImpl;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemRechargeableCardBindingImpl;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemRefundDetailBindingImpl;
import com.torlatec.jycar.mywallet.presentation.RechargeHistoryBindingImpl;
import com.torlatec.jycar.mywallet.presentation.RechargeHistoryModelBindingImpl;
import com.torlatec.jycar.mywallet.presentation.SelectPayWayBindingImpl;
import com.torlatec.jycar.mywallet.presentation.activity.ActivityOpenAccountBindingImpl;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityAccountDetailBindingImpl;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityAccountDetailTaBindingImpl;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityFamilyAccountBindingImpl;
import com.torlatec.jycar.order.presentation.CancelReasonBindingImpl;
import com.torlatec.jycar.order.presentation.EstimatePriceRuleBindingImpl;
import com.torlatec.jycar.order.presentation.EvaluateDriverBindingImpl;
import com.torlatec.jycar.order.presentation.PriceDetailBindingImpl;
import com.torlatec.jycar.personal.presentation.LoginBindingImpl;
import com.torlatec.jycar.personal.presentation.PersonalActivityPersonalCenterBindingImpl;
import com.torlatec.jycar.personal.presentation.VertificationInputBindingImpl;
import com.torlatec.jycar.setting.presentation.LogoutActivityBindingImpl;
import com.torlatec.jycar.setting.presentation.SettingActivityAccountSecurityBindingImpl;
import com.torlatec.jycar.setting.presentation.SettingActivitySettingBindingImpl;
import com.torlatec.jycar.setting.presentation.SettingActivityUrgentContactBindingImpl;
import com.torlatec.jycar.setting.presentation.UrgentContactItemBindingImpl;
import com.torlatec.jycar.trip.presentation.JourneyActivityTravelManagerBindingImpl;
import com.torlatec.jycar.trip.presentation.JourneyListItemTravelManagementBindingImpl;
import com.torlatec.jycar.trip.presentation.TripActivityTripDetailBindingImpl;
import com.torlatec.jycar.trip.presentation.TripFinishListBindingImpl;
import com.torlatec.jycar.trip.presentation.TripUnFinishedListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a data-bound layout takes four matching edits: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and its tag in
 * InnerLayoutIdLookup. Without the put, the lookup returns 0 and the layout yields null. Without
 * the case, the known local number falls out of the switch and also yields null. Without the tag
 * entry, getLayoutId returns 0 for that layout. The class holds no instance state, so separate
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 78 with no gaps, one per layout, in alphabetical order of
   * the layout file name. 0 is never assigned because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not a layout of this mapper". The numbers are used only
   * inside this class and are never returned to callers, so a new layout can take any unused
   * positive value as long as its case uses the same constant.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILTA = 2;

  private static final int LAYOUT_ACTIVITYADDCOLLECTION = 3;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 4;

  private static final int LAYOUT_ACTIVITYFAMILYACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYNEWMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYOPENACCOUNT = 7;

  private static final int LAYOUT_ADDRESSACTIVITYCHOOSE = 8;

  private static final int LAYOUT_ADDRESSACTIVITYCHOOSECITY = 9;

  private static final int LAYOUT_ADDRESSACTIVITYCOMMON = 10;

  private static final int LAYOUT_ADDRESSLISTITEMCHOOSE = 11;

  private static final int LAYOUT_AIRPLANEACTIVITYPICKSENDMACHINE = 12;

  private static final int LAYOUT_AIRPLANEACTIVITYPLANENUM = 13;

  private static final int LAYOUT_AIRPLANEACTIVITYPLANENUMHISTORYITEM = 14;

  private static final int LAYOUT_AIRPLANEACTIVITYPLANENUMINFOLIST = 15;

  private static final int LAYOUT_AIRPLANEACTIVITYPLANENUMINFOLISTITEM = 16;

  private static final int LAYOUT_AIRPLANEITEMPICKSENDMACHINE = 17;

  /**
   * Numbers 18 to 20 go to the three title layouts. Their order comes from file-name sorting:
   * common_include_title is a prefix of the others, and '1' sorts before '_', so title1 gets 19
   * and title_bg gets 20.
   */
  private static final int LAYOUT_COMMONINCLUDETITLE = 18;

  private static final int LAYOUT_COMMONINCLUDETITLE1 = 19;

  private static final int LAYOUT_COMMONINCLUDETITLEBG = 20;

  private static final int LAYOUT_COMMONVIEWLOADING = 21;

  private static final int LAYOUT_COMMONVIEWLOGOUT = 22;

  private static final int LAYOUT_COMMONVIEWRETRY = 23;

  private static final int LAYOUT_CUSTOMERSERVICEACTIVITYCUSTOMERSERVICE = 24;

  private static final int LAYOUT_CUSTOMIZATIONACTIVITYCUSTOMIZATION = 25;

  private static final int LAYOUT_ITEMFRAGMENTCUSTOMIZATIONSEND = 26;

  private static final int LAYOUT_MAINACTIVITYALARM = 27;

  private static final int LAYOUT_MAINACTIVITYMAIN = 28;

  private static final int LAYOUT_MAINACTIVITYSELECTPEOPLE = 29;

  private static final int LAYOUT_MAININCLUDEMENU = 30;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEBYMONEY = 31;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEBYMONEYITEM = 32;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEBYORDERLIST = 33;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEHELP = 34;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEHISTORY = 35;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEHISTORYDETAIL = 36;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEHISTORYDETAILQRCODE = 37;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEHISTORYITEM = 38;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEHISTORYORDER = 39;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEHISTORYORDERITEM = 40;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEHISTORYREGET = 41;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEINFO = 42;

  private static final int LAYOUT_MYWALLETACTIVITYINVOICEMANAGEMENT = 43;

  private static final int LAYOUT_MYWALLETACTIVITYRECHARGE = 44;

  private static final int LAYOUT_MYWALLETACTIVITYRECHARGEHISTORY = 45;

  private static final int LAYOUT_MYWALLETACTIVITYREFUNDDETAIL = 46;

  private static final int LAYOUT_MYWALLETACTIVITYSELECTPAYWAY = 47;

  private static final int LAYOUT_MYWALLETACTIVITYWALLET = 48;

  private static final int LAYOUT_MYWALLETINVOICEITEM = 49;

  private static final int LAYOUT_MYWALLETITEMRECHARGEHISTORY = 50;

  private static final int LAYOUT_MYWALLETLISTITEMONLINERECHARGE = 51;

  private static final int LAYOUT_MYWALLETLISTITEMRECHARGEABLECARD = 52;

  private static final int LAYOUT_MYWALLETLISTITEMREFUNDDETAIL = 53;

  private static final int LAYOUT_MYWALLETVIEWNONERECHARGEHISTORY = 54;

  private static final int LAYOUT_ORDERACTIVITYCANCELREASON = 55;

  private static final int LAYOUT_ORDERACTIVITYCHARGERULES = 56;

  private static final int LAYOUT_ORDERACTIVITYDETAILPAY = 57;

  private static final int LAYOUT_ORDERACTIVITYDRIVEREVALUATE = 58;

  private static final int LAYOUT_PERSONALACTIVITYLOGIN = 59;

  private static final int LAYOUT_PERSONALACTIVITYPERSONALCENTER = 60;

  private static final int LAYOUT_PERSONALACTIVITYVERTIFICATIONINPUT = 61;

  private static final int LAYOUT_REFUNDDETAILFINISHEDNONELIST = 62;

  private static final int LAYOUT_SETTINGACTIVITYABOUT = 63;

  private static final int LAYOUT_SETTINGACTIVITYACCOUNTSECURITY = 64;

  private static final int LAYOUT_SETTINGACTIVITYSETTING = 65;

  private static final int LAYOUT_SETTINGACTIVITYURGENTCONTACT = 66;

  private static final int LAYOUT_SETTINGURGENTCONTACTLISTITEM = 67;

  private static final int LAYOUT_TRIPACTIVITYDETAILCANCEL = 68;

  private static final int LAYOUT_TRIPACTIVITYDETAILDONE = 69;

  private static final int LAYOUT_TRIPACTIVITYTRIPDETAIL = 70;

  private static final int LAYOUT_TRIPACTIVITYTRIPLIST = 71;

  private static final int LAYOUT_TRIPFINISHEDNONELIST = 72;

  private static final int LAYOUT_TRIPFRAGMENTFINISH = 73;

  private static final int LAYOUT_TRIPFRAGMENTUNFINISHED = 74;

  private static final int LAYOUT_TRIPLISTITEMTRIPDETAIL = 75;

  private static final int LAYOUT_TRIPUNFINISHEDNONELIST = 76;

  private static final int LAYOUT_VIEWPROGRESS = 77;

  /**
   * 78 is both the highest local number and the entry count, which is also the initial capacity
   * passed to both tables keyed by layout.
   */
  private static final int LAYOUT_VIEWRETRY = 78;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_ number as the value. The capacity of 78
   * matches the 78 puts in the static block, so filling the table needs no growth. Java class
   * initialisation finishes the static block before any method of this class can read the table,
   * so getDataBinder never sees it half filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Insertion order has no effect, because SparseIntArray keeps its keys sorted and finds them
    // by binary search. If two puts used the same resource id, the later one would overwrite the
    // earlier. Every line here names a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.activity_account_detail_ta, LAYOUT_ACTIVITYACCOUNTDETAILTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.activity_add_collection, LAYOUT_ACTIVITYADDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.activity_family_account, LAYOUT_ACTIVITYFAMILYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.activity_new_message, LAYOUT_ACTIVITYNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.activity_open_account, LAYOUT_ACTIVITYOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.address_activity_choose, LAYOUT_ADDRESSACTIVITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.address_activity_choose_city, LAYOUT_ADDRESSACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.address_activity_common, LAYOUT_ADDRESSACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.address_list_item_choose, LAYOUT_ADDRESSLISTITEMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.airplane_activity_pick_send_machine, LAYOUT_AIRPLANEACTIVITYPICKSENDMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.airplane_activity_plane_num, LAYOUT_AIRPLANEACTIVITYPLANENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.airplane_activity_plane_num_history_item, LAYOUT_AIRPLANEACTIVITYPLANENUMHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.airplane_activity_plane_num_info_list, LAYOUT_AIRPLANEACTIVITYPLANENUMINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.airplane_activity_plane_num_info_list_item, LAYOUT_AIRPLANEACTIVITYPLANENUMINFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.airplane_item_pick_send_machine, LAYOUT_AIRPLANEITEMPICKSENDMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.common_include_title, LAYOUT_COMMONINCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.common_include_title1, LAYOUT_COMMONINCLUDETITLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.common_include_title_bg, LAYOUT_COMMONINCLUDETITLEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.common_view_loading, LAYOUT_COMMONVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.common_view_logout, LAYOUT_COMMONVIEWLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.common_view_retry, LAYOUT_COMMONVIEWRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.customerservice_activity_customerservice, LAYOUT_CUSTOMERSERVICEACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.customization_activity_customization, LAYOUT_CUSTOMIZATIONACTIVITYCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.item_fragment_customization_send, LAYOUT_ITEMFRAGMENTCUSTOMIZATIONSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.main_activity_alarm, LAYOUT_MAINACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.main_activity_select_people, LAYOUT_MAINACTIVITYSELECTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.main_include_menu, LAYOUT_MAININCLUDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_by_money, LAYOUT_MYWALLETACTIVITYINVOICEBYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_by_money_item, LAYOUT_MYWALLETACTIVITYINVOICEBYMONEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_by_order_list, LAYOUT_MYWALLETACTIVITYINVOICEBYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_help, LAYOUT_MYWALLETACTIVITYINVOICEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_history, LAYOUT_MYWALLETACTIVITYINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail, LAYOUT_MYWALLETACTIVITYINVOICEHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail_qrcode, LAYOUT_MYWALLETACTIVITYINVOICEHISTORYDETAILQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_item, LAYOUT_MYWALLETACTIVITYINVOICEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_order, LAYOUT_MYWALLETACTIVITYINVOICEHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_order_item, LAYOUT_MYWALLETACTIVITYINVOICEHISTORYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_reget, LAYOUT_MYWALLETACTIVITYINVOICEHISTORYREGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_info, LAYOUT_MYWALLETACTIVITYINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_invoice_management, LAYOUT_MYWALLETACTIVITYINVOICEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_recharge, LAYOUT_MYWALLETACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_recharge_history, LAYOUT_MYWALLETACTIVITYRECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_refund_detail, LAYOUT_MYWALLETACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_select_pay_way, LAYOUT_MYWALLETACTIVITYSELECTPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_activity_wallet, LAYOUT_MYWALLETACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_invoice_item, LAYOUT_MYWALLETINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_item_recharge_history, LAYOUT_MYWALLETITEMRECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_list_item_online_recharge, LAYOUT_MYWALLETLISTITEMONLINERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_list_item_rechargeable_card, LAYOUT_MYWALLETLISTITEMRECHARGEABLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_list_item_refund_detail, LAYOUT_MYWALLETLISTITEMREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.mywallet_view_none_recharge_history, LAYOUT_MYWALLETVIEWNONERECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.order_activity_cancel_reason, LAYOUT_ORDERACTIVITYCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.order_activity_charge_rules, LAYOUT_ORDERACTIVITYCHARGERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.order_activity_detail_pay, LAYOUT_ORDERACTIVITYDETAILPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.order_activity_driver_evaluate, LAYOUT_ORDERACTIVITYDRIVEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.personal_activity_login, LAYOUT_PERSONALACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.personal_activity_personal_center, LAYOUT_PERSONALACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.personal_activity_vertification_input, LAYOUT_PERSONALACTIVITYVERTIFICATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.refund_detail_finished_none_list, LAYOUT_REFUNDDETAILFINISHEDNONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.setting_activity_about, LAYOUT_SETTINGACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.setting_activity_account_security, LAYOUT_SETTINGACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.setting_activity_setting, LAYOUT_SETTINGACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.setting_activity_urgent_contact, LAYOUT_SETTINGACTIVITYURGENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.setting_urgent_contact_list_item, LAYOUT_SETTINGURGENTCONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.trip_activity_detail_cancel, LAYOUT_TRIPACTIVITYDETAILCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.trip_activity_detail_done, LAYOUT_TRIPACTIVITYDETAILDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.trip_activity_trip_detail, LAYOUT_TRIPACTIVITYTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.trip_activity_trip_list, LAYOUT_TRIPACTIVITYTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.trip_finished_none_list, LAYOUT_TRIPFINISHEDNONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.trip_fragment_finish, LAYOUT_TRIPFRAGMENTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.trip_fragment_unfinished, LAYOUT_TRIPFRAGMENTUNFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.trip_list_item_trip_detail, LAYOUT_TRIPLISTITEMTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.trip_unfinished_none_list, LAYOUT_TRIPUNFINISHEDNONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    // Last entry; after this block the table holds 78 pairs, one for each LAYOUT_ constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlatec.jycar.R.layout.view_retry, LAYOUT_VIEWRETRY);
  }

  /**
   * Builds the binding for one inflated root view. Example: for R.layout.view_retry the lookup
   * gives 78, and if the view's tag is exactly "layout/view_retry_0", a new ViewRetryBindingImpl
   * wrapping component and view is returned. A resource id missing from the table gives 0, and the
   * method returns null without reading the tag. For a registered id, a null tag raises
   * RuntimeException and any other wrong tag raises IllegalArgumentException naming the layout and
   * the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is a binary search over 78 sorted keys, so it takes about seven comparisons per
    // call.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in this class go on to the tag check. For any other id the view is
    // not touched at all and control drops to the final return.
    if(localizedLayoutId > 0) {
      // The tag is compared later with String.equals on a literal, so a tag that is not a String
      // never matches. It ends in IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // This check comes before the switch, so a missing tag fails the same way for every layout:
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case needs a break and control
      // never falls into the next one. A positive local number with no case here would leave the
      // switch and reach the final return null.
      switch(localizedLayoutId) {
        // Each case follows one pattern. The literal is "layout/" plus the layout file name plus
        // "_0", and the constant tested is the one INTERNAL_LAYOUT_ID_LOOKUP pairs with that file.
        // The literal is the receiver of equals, so the comparison itself cannot throw whatever
        // the tag holds.
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          if("layout/activity_account_detail_0".equals(tag)) {
            return new ActivityAccountDetailBindingImpl(component, view);
          }
          // The message names the layout and then appends the received tag. For a tag
          // "layout/activity_account_detail_1" it reads "The tag for activity_account_detail is
          // invalid. Received: layout/activity_account_detail_1".
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        // activity_account_detail_ta has its own number (2) and its own tag. Its name begins with
        // the name used in case 1, but equals compares whole strings, so neither tag is accepted
        // by the other case.
        case  LAYOUT_ACTIVITYACCOUNTDETAILTA: {
          if("layout/activity_account_detail_ta_0".equals(tag)) {
            return new ActivityAccountDetailTaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail_ta is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCOLLECTION: {
          if("layout/activity_add_collection_0".equals(tag)) {
            return new ActivityAddCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYACCOUNT: {
          if("layout/activity_family_account_0".equals(tag)) {
            return new ActivityFamilyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMESSAGE: {
          if("layout/activity_new_message_0".equals(tag)) {
            return new ActivityNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENACCOUNT: {
          if("layout/activity_open_account_0".equals(tag)) {
            return new ActivityOpenAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_account is invalid. Received: " + tag);
        }
        // address_activity_choose is served by ChooseAddressBindingImpl, whose name reverses the
        // layout's word order. Searching the code for the layout name will not turn up the class.
        case  LAYOUT_ADDRESSACTIVITYCHOOSE: {
          if("layout/address_activity_choose_0".equals(tag)) {
            return new ChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSACTIVITYCHOOSECITY: {
          if("layout/address_activity_choose_city_0".equals(tag)) {
            return new AddressActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_choose_city is invalid. Received: " + tag);
        }
        // address_activity_common builds CommonAddressBindingImpl, with the words again in a
        // different order from the file name.
        case  LAYOUT_ADDRESSACTIVITYCOMMON: {
          if("layout/address_activity_common_0".equals(tag)) {
            return new CommonAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity_common is invalid. Received: " + tag);
        }
        // The list-row layout address_list_item_choose builds AddressItemChooseBindingImpl; the
        // "list" part of the file name is absent from the class name.
        case  LAYOUT_ADDRESSLISTITEMCHOOSE: {
          if("layout/address_list_item_choose_0".equals(tag)) {
            return new AddressItemChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_list_item_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRPLANEACTIVITYPICKSENDMACHINE: {
          if("layout/airplane_activity_pick_send_machine_0".equals(tag)) {
            return new AirplaneActivityPickSendMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airplane_activity_pick_send_machine is invalid. Received: " + tag);
        }
        // airplane_activity_plane_num builds PlaneNumBindingImpl. Cases 14 to 16 use the same
        // PlaneNum prefix for the history item, info list and info list item layouts, dropping the
        // airplane_activity part.
        case  LAYOUT_AIRPLANEACTIVITYPLANENUM: {
          if("layout/airplane_activity_plane_num_0".equals(tag)) {
            return new PlaneNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airplane_activity_plane_num is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRPLANEACTIVITYPLANENUMHISTORYITEM: {
          if("layout/airplane_activity_plane_num_history_item_0".equals(tag)) {
            return new PlaneNumHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airplane_activity_plane_num_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRPLANEACTIVITYPLANENUMINFOLIST: {
          if("layout/airplane_activity_plane_num_info_list_0".equals(tag)) {
            return new PlaneNumInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airplane_activity_plane_num_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRPLANEACTIVITYPLANENUMINFOLISTITEM: {
          if("layout/airplane_activity_plane_num_info_list_item_0".equals(tag)) {
            return new PlaneNumInfoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airplane_activity_plane_num_info_list_item is invalid. Received: " + tag);
        }
        // The class here is spelled AirPlaneItemPickSendMachineBindingImpl, with a capital P,
        // while case 12 uses AirplaneActivityPickSendMachineBindingImpl. Java names are case
        // sensitive, so the exact spelling must be kept when editing either case.
        case  LAYOUT_AIRPLANEITEMPICKSENDMACHINE: {
          if("layout/airplane_item_pick_send_machine_0".equals(tag)) {
            return new AirPlaneItemPickSendMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for airplane_item_pick_send_machine is invalid. Received: " + tag);
        }
        // Three title layouts follow: common_include_title, common_include_title1 and
        // common_include_title_bg. Each has its own binding class and tag, so a view inflated from
        // one cannot be bound under another's case.
        case  LAYOUT_COMMONINCLUDETITLE: {
          if("layout/common_include_title_0".equals(tag)) {
            return new CommonIncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINCLUDETITLE1: {
          if("layout/common_include_title1_0".equals(tag)) {
            return new CommonIncludeTitle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_include_title1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINCLUDETITLEBG: {
          if("layout/common_include_title_bg_0".equals(tag)) {
            return new CommonIncludeTitleBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_include_title_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWLOADING: {
          if("layout/common_view_loading_0".equals(tag)) {
            return new CommonViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_loading is invalid. Received: " + tag);
        }
        // common_view_logout builds LogoutActivityBindingImpl, imported from the setting package.
        // The other common_ layouts build classes from the databinding package named after their
        // files.
        case  LAYOUT_COMMONVIEWLOGOUT: {
          if("layout/common_view_logout_0".equals(tag)) {
            return new LogoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWRETRY: {
          if("layout/common_view_retry_0".equals(tag)) {
            return new CommonViewRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERSERVICEACTIVITYCUSTOMERSERVICE: {
          if("layout/customerservice_activity_customerservice_0".equals(tag)) {
            return new CustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customerservice_activity_customerservice is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIZATIONACTIVITYCUSTOMIZATION: {
          if("layout/customization_activity_customization_0".equals(tag)) {
            return new CustomizationActivityCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customization_activity_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTCUSTOMIZATIONSEND: {
          if("layout/item_fragment_customization_send_0".equals(tag)) {
            return new ItemFragmentCustomizationSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_customization_send is invalid. Received: " + tag);
        }
        // main_activity_alarm builds AlarmBindingImpl and main_activity_main builds
        // MainBindingImpl; both drop the main_activity part of the file name.
        case  LAYOUT_MAINACTIVITYALARM: {
          if("layout/main_activity_alarm_0".equals(tag)) {
            return new AlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if("layout/main_activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        // main_activity_select_people is paired with a class named SelectPersonBindingImpl, so the
        // layout name and the class name use different words.
        case  LAYOUT_MAINACTIVITYSELECTPEOPLE: {
          if("layout/main_activity_select_people_0".equals(tag)) {
            return new SelectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_select_people is invalid. Received: " + tag);
        }
        case  LAYOUT_MAININCLUDEMENU: {
          if("layout/main_include_menu_0".equals(tag)) {
            return new MainIncludeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_include_menu is invalid. Received: " + tag);
        }
        // Cases 31 to 42 build classes named Invoice..., dropping the mywallet_activity prefix.
        // Case 43 is the only invoice layout whose class keeps it, as
        // MyWalletActivityInvoiceManagementBindingImpl.
        case  LAYOUT_MYWALLETACTIVITYINVOICEBYMONEY: {
          if("layout/mywallet_activity_invoice_by_money_0".equals(tag)) {
            return new InvoiceByMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_by_money is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEBYMONEYITEM: {
          if("layout/mywallet_activity_invoice_by_money_item_0".equals(tag)) {
            return new InvoiceByMoneyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_by_money_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEBYORDERLIST: {
          if("layout/mywallet_activity_invoice_by_order_list_0".equals(tag)) {
            return new InvoiceByOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_by_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEHELP: {
          if("layout/mywallet_activity_invoice_help_0".equals(tag)) {
            return new InvoiceHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_help is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEHISTORY: {
          if("layout/mywallet_activity_invoice_history_0".equals(tag)) {
            return new InvoiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEHISTORYDETAIL: {
          if("layout/mywallet_activity_invoice_history_detail_0".equals(tag)) {
            return new InvoiceHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEHISTORYDETAILQRCODE: {
          if("layout/mywallet_activity_invoice_history_detail_qrcode_0".equals(tag)) {
            return new InvoiceHistoryDetailQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_history_detail_qrcode is invalid. Received: " + tag);
        }
        // InvoiceHistoryItemBindingImpl is imported from the address package, not mywallet,
        // although the layout name starts with mywallet. InvoiceHistoryOrderItemBindingImpl in
        // case 40 comes from the address package too.
        case  LAYOUT_MYWALLETACTIVITYINVOICEHISTORYITEM: {
          if("layout/mywallet_activity_invoice_history_item_0".equals(tag)) {
            return new InvoiceHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEHISTORYORDER: {
          if("layout/mywallet_activity_invoice_history_order_0".equals(tag)) {
            return new InvoiceHistoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEHISTORYORDERITEM: {
          if("layout/mywallet_activity_invoice_history_order_item_0".equals(tag)) {
            return new InvoiceHistoryOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_history_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEHISTORYREGET: {
          if("layout/mywallet_activity_invoice_history_reget_0".equals(tag)) {
            return new InvoiceHistoryRegetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_history_reget is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEINFO: {
          if("layout/mywallet_activity_invoice_info_0".equals(tag)) {
            return new InvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYINVOICEMANAGEMENT: {
          if("layout/mywallet_activity_invoice_management_0".equals(tag)) {
            return new MyWalletActivityInvoiceManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_invoice_management is invalid. Received: " + tag);
        }
        // Wallet class names are capitalised two ways: MywalletActivityRechargeBindingImpl here
        // and MyWalletActivityWalletBindingImpl in case 48. A search by class name should ignore
        // case.
        case  LAYOUT_MYWALLETACTIVITYRECHARGE: {
          if("layout/mywallet_activity_recharge_0".equals(tag)) {
            return new MywalletActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_recharge is invalid. Received: " + tag);
        }
        // mywallet_activity_recharge_history builds RechargeHistoryBindingImpl. The row layout
        // mywallet_item_recharge_history in case 50 builds a different class,
        // RechargeHistoryModelBindingImpl.
        case  LAYOUT_MYWALLETACTIVITYRECHARGEHISTORY: {
          if("layout/mywallet_activity_recharge_history_0".equals(tag)) {
            return new RechargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_recharge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYREFUNDDETAIL: {
          if("layout/mywallet_activity_refund_detail_0".equals(tag)) {
            return new MywalletActivityRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYSELECTPAYWAY: {
          if("layout/mywallet_activity_select_pay_way_0".equals(tag)) {
            return new SelectPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_select_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITYWALLET: {
          if("layout/mywallet_activity_wallet_0".equals(tag)) {
            return new MyWalletActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_activity_wallet is invalid. Received: " + tag);
        }
        // mywallet_invoice_item builds InvoiceByOrderListItemBindingImpl. That class name matches
        // neither this layout nor the invoice_by_money_item layout of case 32.
        case  LAYOUT_MYWALLETINVOICEITEM: {
          if("layout/mywallet_invoice_item_0".equals(tag)) {
            return new InvoiceByOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETITEMRECHARGEHISTORY: {
          if("layout/mywallet_item_recharge_history_0".equals(tag)) {
            return new RechargeHistoryModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_item_recharge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETLISTITEMONLINERECHARGE: {
          if("layout/mywallet_list_item_online_recharge_0".equals(tag)) {
            return new MywalletListItemOnlineRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_list_item_online_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETLISTITEMRECHARGEABLECARD: {
          if("layout/mywallet_list_item_rechargeable_card_0".equals(tag)) {
            return new MywalletListItemRechargeableCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_list_item_rechargeable_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETLISTITEMREFUNDDETAIL: {
          if("layout/mywallet_list_item_refund_detail_0".equals(tag)) {
            return new MywalletListItemRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_list_item_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETVIEWNONERECHARGEHISTORY: {
          if("layout/mywallet_view_none_recharge_history_0".equals(tag)) {
            return new MywalletViewNoneRechargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mywallet_view_none_recharge_history is invalid. Received: " + tag);
        }
        // The four order_activity_ layouts build classes whose names differ from the file names.
        // cancel_reason builds CancelReason, charge_rules builds EstimatePriceRule, detail_pay
        // builds PriceDetail, and driver_evaluate builds EvaluateDriver.
        case  LAYOUT_ORDERACTIVITYCANCELREASON: {
          if("layout/order_activity_cancel_reason_0".equals(tag)) {
            return new CancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCHARGERULES: {
          if("layout/order_activity_charge_rules_0".equals(tag)) {
            return new EstimatePriceRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_charge_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYDETAILPAY: {
          if("layout/order_activity_detail_pay_0".equals(tag)) {
            return new PriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_detail_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYDRIVEREVALUATE: {
          if("layout/order_activity_driver_evaluate_0".equals(tag)) {
            return new EvaluateDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_driver_evaluate is invalid. Received: " + tag);
        }
        // personal_activity_login builds LoginBindingImpl. Case 61 pairs
        // personal_activity_vertification_input with VertificationInputBindingImpl, spelled as in
        // the layout name, so renaming either side means editing the tag literal too.
        case  LAYOUT_PERSONALACTIVITYLOGIN: {
          if("layout/personal_activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYPERSONALCENTER: {
          if("layout/personal_activity_personal_center_0".equals(tag)) {
            return new PersonalActivityPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYVERTIFICATIONINPUT: {
          if("layout/personal_activity_vertification_input_0".equals(tag)) {
            return new VertificationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_vertification_input is invalid. Received: " + tag);
        }
        // refund_detail_finished_none_list gets number 62, between the personal and setting
        // layouts, because numbering follows alphabetical file names rather than feature groups.
        case  LAYOUT_REFUNDDETAILFINISHEDNONELIST: {
          if("layout/refund_detail_finished_none_list_0".equals(tag)) {
            return new RefundDetailFinishedNoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_detail_finished_none_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYABOUT: {
          if("layout/setting_activity_about_0".equals(tag)) {
            return new SettingActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYACCOUNTSECURITY: {
          if("layout/setting_activity_account_security_0".equals(tag)) {
            return new SettingActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYSETTING: {
          if("layout/setting_activity_setting_0".equals(tag)) {
            return new SettingActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYURGENTCONTACT: {
          if("layout/setting_activity_urgent_contact_0".equals(tag)) {
            return new SettingActivityUrgentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_urgent_contact is invalid. Received: " + tag);
        }
        // setting_urgent_contact_list_item builds UrgentContactItemBindingImpl, while the screen
        // layout in case 66 keeps the full SettingActivityUrgentContact name.
        case  LAYOUT_SETTINGURGENTCONTACTLISTITEM: {
          if("layout/setting_urgent_contact_list_item_0".equals(tag)) {
            return new UrgentContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_urgent_contact_list_item is invalid. Received: " + tag);
        }
        // The cancel and done trip detail layouts have separate classes and tags. A view inflated
        // from one carries that file's tag and is rejected by the other's case.
        case  LAYOUT_TRIPACTIVITYDETAILCANCEL: {
          if("layout/trip_activity_detail_cancel_0".equals(tag)) {
            return new TripActivityDetailCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_activity_detail_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPACTIVITYDETAILDONE: {
          if("layout/trip_activity_detail_done_0".equals(tag)) {
            return new TripActivityDetailDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_activity_detail_done is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPACTIVITYTRIPDETAIL: {
          if("layout/trip_activity_trip_detail_0".equals(tag)) {
            return new TripActivityTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_activity_trip_detail is invalid. Received: " + tag);
        }
        // trip_activity_trip_list builds JourneyActivityTravelManagerBindingImpl from the trip
        // package; the class name shares no words with the layout name.
        case  LAYOUT_TRIPACTIVITYTRIPLIST: {
          if("layout/trip_activity_trip_list_0".equals(tag)) {
            return new JourneyActivityTravelManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_activity_trip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPFINISHEDNONELIST: {
          if("layout/trip_finished_none_list_0".equals(tag)) {
            return new TripFinishedNoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_finished_none_list is invalid. Received: " + tag);
        }
        // trip_fragment_finish builds TripFinishListBindingImpl, and case 74 builds
        // TripUnFinishedListBindingImpl. Note the capital F in that name, unlike
        // TripUnfinishedNoneListBindingImpl in case 76.
        case  LAYOUT_TRIPFRAGMENTFINISH: {
          if("layout/trip_fragment_finish_0".equals(tag)) {
            return new TripFinishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_fragment_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPFRAGMENTUNFINISHED: {
          if("layout/trip_fragment_unfinished_0".equals(tag)) {
            return new TripUnFinishedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_fragment_unfinished is invalid. Received: " + tag);
        }
        // The row layout trip_list_item_trip_detail builds
        // JourneyListItemTravelManagementBindingImpl. The class with TripDetail in its name,
        // TripActivityTripDetailBindingImpl, belongs to case 70.
        case  LAYOUT_TRIPLISTITEMTRIPDETAIL: {
          if("layout/trip_list_item_trip_detail_0".equals(tag)) {
            return new JourneyListItemTravelManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_item_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPUNFINISHEDNONELIST: {
          if("layout/trip_unfinished_none_list_0".equals(tag)) {
            return new TripUnfinishedNoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_unfinished_none_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESS: {
          if("layout/view_progress_0".equals(tag)) {
            return new ViewProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
        }
        // Last case, local number 78. view_retry and common_view_retry (case 23) are separate
        // layouts with separate classes and tags.
        case  LAYOUT_VIEWRETRY: {
          if("layout/view_retry_0".equals(tag)) {
            return new ViewRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_retry is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id not in INTERNAL_LAYOUT_ID_LOOKUP, since every case returns or
    // throws. The null result tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, checked against the tag of views[0]. A
   * null or empty array returns null at once. For a registered layout, a null tag on views[0]
   * raises RuntimeException; otherwise the switch has no cases and the call ends with null.
   * Example: one view tagged "layout/view_retry_0" with R.layout.view_retry gives local number 78,
   * passes the tag check, matches no case and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/view_retry_0" into
   * R.layout.view_retry. A null tag returns 0 before InnerLayoutIdLookup is touched. An unknown
   * string also returns 0, so 0 means "not a layout of this mapper". The first non-null call loads
   * InnerLayoutIdLookup and runs its 78 puts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary below turns that null into 0;
    // returning it directly would make auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup: 0 gives "_all", 1 gives "viewModel" and 2
   * gives "model". Any other id, negatives included, gives null because SparseArray.get returns
   * null for absent keys, and no default string is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-element list on each call: first the androidx base-adapters mapper, then the
   * mapper from the com.base.lib_im package, each freshly constructed. Nothing is cached, so each
   * caller gets its own ArrayList and changes to it affect no other caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.lib_im.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. As a static nested class it is initialised on first
   * use, here the first convertBrIdToString call, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 is only an initial size; three ids are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys run densely from 0 to 2, so every id above 2 returns null from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "model");
    }
  }

  /**
   * Maps each "layout/<name>_0" tag to its R.layout id, mirroring the tag literals checked in
   * getDataBinder. Each of its 78 keys must equal the literal in the matching switch case exactly;
   * otherwise getLayoutId finds a layout whose view getDataBinder then rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 78 entries put in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Example round trip: getLayoutId("layout/activity_account_detail_0") returns
      // R.layout.activity_account_detail, INTERNAL_LAYOUT_ID_LOOKUP maps that to 1, and case 1
      // accepts the same tag.
      sKeys.put("layout/activity_account_detail_0", com.torlatec.jycar.R.layout.activity_account_detail);
      sKeys.put("layout/activity_account_detail_ta_0", com.torlatec.jycar.R.layout.activity_account_detail_ta);
      sKeys.put("layout/activity_add_collection_0", com.torlatec.jycar.R.layout.activity_add_collection);
      sKeys.put("layout/activity_agreement_0", com.torlatec.jycar.R.layout.activity_agreement);
      sKeys.put("layout/activity_family_account_0", com.torlatec.jycar.R.layout.activity_family_account);
      sKeys.put("layout/activity_new_message_0", com.torlatec.jycar.R.layout.activity_new_message);
      sKeys.put("layout/activity_open_account_0", com.torlatec.jycar.R.layout.activity_open_account);
      sKeys.put("layout/address_activity_choose_0", com.torlatec.jycar.R.layout.address_activity_choose);
      sKeys.put("layout/address_activity_choose_city_0", com.torlatec.jycar.R.layout.address_activity_choose_city);
      sKeys.put("layout/address_activity_common_0", com.torlatec.jycar.R.layout.address_activity_common);
      sKeys.put("layout/address_list_item_choose_0", com.torlatec.jycar.R.layout.address_list_item_choose);
      sKeys.put("layout/airplane_activity_pick_send_machine_0", com.torlatec.jycar.R.layout.airplane_activity_pick_send_machine);
      sKeys.put("layout/airplane_activity_plane_num_0", com.torlatec.jycar.R.layout.airplane_activity_plane_num);
      sKeys.put("layout/airplane_activity_plane_num_history_item_0", com.torlatec.jycar.R.layout.airplane_activity_plane_num_history_item);
      sKeys.put("layout/airplane_activity_plane_num_info_list_0", com.torlatec.jycar.R.layout.airplane_activity_plane_num_info_list);
      sKeys.put("layout/airplane_activity_plane_num_info_list_item_0", com.torlatec.jycar.R.layout.airplane_activity_plane_num_info_list_item);
      sKeys.put("layout/airplane_item_pick_send_machine_0", com.torlatec.jycar.R.layout.airplane_item_pick_send_machine);
      sKeys.put("layout/common_include_title_0", com.torlatec.jycar.R.layout.common_include_title);
      sKeys.put("layout/common_include_title1_0", com.torlatec.jycar.R.layout.common_include_title1);
      sKeys.put("layout/common_include_title_bg_0", com.torlatec.jycar.R.layout.common_include_title_bg);
      sKeys.put("layout/common_view_loading_0", com.torlatec.jycar.R.layout.common_view_loading);
      // Keys follow the layout file name even where the binding class does not. common_view_logout
      // is keyed here by its file name although its class is LogoutActivityBindingImpl.
      sKeys.put("layout/common_view_logout_0", com.torlatec.jycar.R.layout.common_view_logout);
      sKeys.put("layout/common_view_retry_0", com.torlatec.jycar.R.layout.common_view_retry);
      sKeys.put("layout/customerservice_activity_customerservice_0", com.torlatec.jycar.R.layout.customerservice_activity_customerservice);
      sKeys.put("layout/customization_activity_customization_0", com.torlatec.jycar.R.layout.customization_activity_customization);
      sKeys.put("layout/item_fragment_customization_send_0", com.torlatec.jycar.R.layout.item_fragment_customization_send);
      sKeys.put("layout/main_activity_alarm_0", com.torlatec.jycar.R.layout.main_activity_alarm);
      sKeys.put("layout/main_activity_main_0", com.torlatec.jycar.R.layout.main_activity_main);
      sKeys.put("layout/main_activity_select_people_0", com.torlatec.jycar.R.layout.main_activity_select_people);
      sKeys.put("layout/main_include_menu_0", com.torlatec.jycar.R.layout.main_include_menu);
      sKeys.put("layout/mywallet_activity_invoice_by_money_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_by_money);
      sKeys.put("layout/mywallet_activity_invoice_by_money_item_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_by_money_item);
      sKeys.put("layout/mywallet_activity_invoice_by_order_list_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_by_order_list);
      sKeys.put("layout/mywallet_activity_invoice_help_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_help);
      sKeys.put("layout/mywallet_activity_invoice_history_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_history);
      sKeys.put("layout/mywallet_activity_invoice_history_detail_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail);
      sKeys.put("layout/mywallet_activity_invoice_history_detail_qrcode_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_detail_qrcode);
      sKeys.put("layout/mywallet_activity_invoice_history_item_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_item);
      sKeys.put("layout/mywallet_activity_invoice_history_order_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_order);
      sKeys.put("layout/mywallet_activity_invoice_history_order_item_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_order_item);
      sKeys.put("layout/mywallet_activity_invoice_history_reget_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_history_reget);
      sKeys.put("layout/mywallet_activity_invoice_info_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_info);
      sKeys.put("layout/mywallet_activity_invoice_management_0", com.torlatec.jycar.R.layout.mywallet_activity_invoice_management);
      sKeys.put("layout/mywallet_activity_recharge_0", com.torlatec.jycar.R.layout.mywallet_activity_recharge);
      sKeys.put("layout/mywallet_activity_recharge_history_0", com.torlatec.jycar.R.layout.mywallet_activity_recharge_history);
      sKeys.put("layout/mywallet_activity_refund_detail_0", com.torlatec.jycar.R.layout.mywallet_activity_refund_detail);
      sKeys.put("layout/mywallet_activity_select_pay_way_0", com.torlatec.jycar.R.layout.mywallet_activity_select_pay_way);
      sKeys.put("layout/mywallet_activity_wallet_0", com.torlatec.jycar.R.layout.mywallet_activity_wallet);
      // mywallet_invoice_item is likewise keyed by file name; its binding class
      // InvoiceByOrderListItemBindingImpl plays no part in this table.
      sKeys.put("layout/mywallet_invoice_item_0", com.torlatec.jycar.R.layout.mywallet_invoice_item);
      sKeys.put("layout/mywallet_item_recharge_history_0", com.torlatec.jycar.R.layout.mywallet_item_recharge_history);
      sKeys.put("layout/mywallet_list_item_online_recharge_0", com.torlatec.jycar.R.layout.mywallet_list_item_online_recharge);
      sKeys.put("layout/mywallet_list_item_rechargeable_card_0", com.torlatec.jycar.R.layout.mywallet_list_item_rechargeable_card);
      sKeys.put("layout/mywallet_list_item_refund_detail_0", com.torlatec.jycar.R.layout.mywallet_list_item_refund_detail);
      sKeys.put("layout/mywallet_view_none_recharge_history_0", com.torlatec.jycar.R.layout.mywallet_view_none_recharge_history);
      sKeys.put("layout/order_activity_cancel_reason_0", com.torlatec.jycar.R.layout.order_activity_cancel_reason);
      sKeys.put("layout/order_activity_charge_rules_0", com.torlatec.jycar.R.layout.order_activity_charge_rules);
      sKeys.put("layout/order_activity_detail_pay_0", com.torlatec.jycar.R.layout.order_activity_detail_pay);
      sKeys.put("layout/order_activity_driver_evaluate_0", com.torlatec.jycar.R.layout.order_activity_driver_evaluate);
      sKeys.put("layout/personal_activity_login_0", com.torlatec.jycar.R.layout.personal_activity_login);
      sKeys.put("layout/personal_activity_personal_center_0", com.torlatec.jycar.R.layout.personal_activity_personal_center);
      sKeys.put("layout/personal_activity_vertification_input_0", com.torlatec.jycar.R.layout.personal_activity_vertification_input);
      sKeys.put("layout/refund_detail_finished_none_list_0", com.torlatec.jycar.R.layout.refund_detail_finished_none_list);
      sKeys.put("layout/setting_activity_about_0", com.torlatec.jycar.R.layout.setting_activity_about);
      sKeys.put("layout/setting_activity_account_security_0", com.torlatec.jycar.R.layout.setting_activity_account_security);
      sKeys.put("layout/setting_activity_setting_0", com.torlatec.jycar.R.layout.setting_activity_setting);
      sKeys.put("layout/setting_activity_urgent_contact_0", com.torlatec.jycar.R.layout.setting_activity_urgent_contact);
      sKeys.put("layout/setting_urgent_contact_list_item_0", com.torlatec.jycar.R.layout.setting_urgent_contact_list_item);
      sKeys.put("layout/trip_activity_detail_cancel_0", com.torlatec.jycar.R.layout.trip_activity_detail_cancel);
      sKeys.put("layout/trip_activity_detail_done_0", com.torlatec.jycar.R.layout.trip_activity_detail_done);
      sKeys.put("layout/trip_activity_trip_detail_0", com.torlatec.jycar.R.layout.trip_activity_trip_detail);
      // trip_activity_trip_list is keyed by its file name here. Only getDataBinder knows that this
      // layout builds JourneyActivityTravelManagerBindingImpl.
      sKeys.put("layout/trip_activity_trip_list_0", com.torlatec.jycar.R.layout.trip_activity_trip_list);
      sKeys.put("layout/trip_finished_none_list_0", com.torlatec.jycar.R.layout.trip_finished_none_list);
      sKeys.put("layout/trip_fragment_finish_0", com.torlatec.jycar.R.layout.trip_fragment_finish);
      sKeys.put("layout/trip_fragment_unfinished_0", com.torlatec.jycar.R.layout.trip_fragment_unfinished);
      sKeys.put("layout/trip_list_item_trip_detail_0", com.torlatec.jycar.R.layout.trip_list_item_trip_detail);
      sKeys.put("layout/trip_unfinished_none_list_0", com.torlatec.jycar.R.layout.trip_unfinished_none_list);
      sKeys.put("layout/view_progress_0", com.torlatec.jycar.R.layout.view_progress);
      // Last of 78 entries, matching LAYOUT_VIEWRETRY. Both static tables list the same layouts,
      // one keyed by resource id and one by tag.
      sKeys.put("layout/view_retry_0", com.torlatec.jycar.R.layout.view_retry);
    }
  }
}
