/*
 * Maps this app's layout resources to their data binding classes, maps root-view tags back to
 * layout ids, and maps numeric binding property ids to names, using three static tables.
 * getDataBinder first turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and builds the matching binding only
 * when the root view's tag is the exact string expected for that layout. getLayoutId reads
 * InnerLayoutIdLookup to go the other way, from such a tag to the resource id, and
 * convertBrIdToString reads InnerBrLookup to turn a property id into its name. The tables are
 * filled in static initializers and only read afterwards, so the layout list, the switch cases and
 * the tag table must stay in step.
 */
package com.torvilia.baazar2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.databinding.ActivityLoginBindingImpl;
import com.torvilia.baazar2.databinding.ActivitySplashBindingImpl;
import com.torvilia.baazar2.databinding.DialogAddCardOrShabasBindingImpl;
import com.torvilia.baazar2.databinding.DialogFullscreenMessageBindingImpl;
import com.torvilia.baazar2.databinding.DialogMessageBindingImpl;
import com.torvilia.baazar2.databinding.DialogReportsFilterBindingImpl;
import com.torvilia.baazar2.databinding.FragmentAnswerSecurityQuestionBindingImpl;
import com.torvilia.baazar2.databinding.FragmentBuyGoldBindingImpl;
import com.torvilia.baazar2.databinding.FragmentCardsAndShebasBindingImpl;
import com.torvilia.baazar2.databinding.FragmentChangePasswordBindingImpl;
import com.torvilia.baazar2.databinding.FragmentEnterPasswordForLoginBindingImpl;
import com.torvilia.baazar2.databinding.FragmentGoldToPhysicalGoldChangeBindingImpl;
import com.torvilia.baazar2.databinding.FragmentRegisterBindingImpl;
import com.torvilia.baazar2.databinding.FragmentReportsBindingImpl;
import com.torvilia.baazar2.databinding.FragmentReportsResultBindingImpl;
import com.torvilia.baazar2.databinding.FragmentRequestSmsBindingImpl;
import com.torvilia.baazar2.databinding.FragmentResetPasswordBindingImpl;
import com.torvilia.baazar2.databinding.FragmentSellGoldBindingImpl;
import com.torvilia.baazar2.databinding.FragmentSettingsBindingImpl;
import com.torvilia.baazar2.databinding.FragmentSpecialServiceBindingImpl;
import com.torvilia.baazar2.databinding.FragmentSpecialServicesListBindingImpl;
import com.torvilia.baazar2.databinding.FragmentTransferGoldBindingImpl;
import com.torvilia.baazar2.databinding.FragmentUserWalletStateBindingImpl;
import com.torvilia.baazar2.databinding.FragmentValidateSmsBindingImpl;
import com.torvilia.baazar2.databinding.FragmentValidateSmsForResetPasswordBindingImpl;
import com.torvilia.baazar2.databinding.LayoutCardAndShebaSpinnerItemBindingImpl;
import com.torvilia.baazar2.databinding.LayoutSpinnerItemBindingImpl;
import com.torvilia.baazar2.databinding.ListLoadingViewBindingImpl;
import com.torvilia.baazar2.databinding.SpinnerItemBindingImpl;
import com.torvilia.baazar2.databinding.ViewHolderCardAndShebaBindingImpl;
import com.torvilia.baazar2.databinding.ViewHolderFinancialReportBindingImpl;
import com.torvilia.baazar2.databinding.ViewHolderRialiFinancialReportBindingImpl;
import com.torvilia.baazar2.databinding.ViewHolderSettlementReportBindingImpl;
import com.torvilia.baazar2.databinding.ViewHolderSpecialServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every method reads only the static tables below. Any number of
 * instances therefore behave alike, and calls need no particular order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 34 with no gaps and no repeats. 0 is left out on purpose:
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above
     * 0 as an unknown layout. A new layout needs the next free number here, a put in the static
     * block below, a case in the switch, and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 1;

    private static final int LAYOUT_ACTIVITYSPLASH = 2;

    private static final int LAYOUT_DIALOGADDCARDORSHABAS = 3;

    private static final int LAYOUT_DIALOGFULLSCREENMESSAGE = 4;

    private static final int LAYOUT_DIALOGMESSAGE = 5;

    private static final int LAYOUT_DIALOGREPORTSFILTER = 6;

    private static final int LAYOUT_FRAGMENTANSWERSECURITYQUESTION = 7;

    private static final int LAYOUT_FRAGMENTBUYGOLD = 8;

    private static final int LAYOUT_FRAGMENTCARDSANDSHEBAS = 9;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 10;

    private static final int LAYOUT_FRAGMENTENTERPASSWORDFORLOGIN = 11;

    private static final int LAYOUT_FRAGMENTGOLDTOPHYSICALGOLDCHANGE = 12;

    private static final int LAYOUT_FRAGMENTREGISTER = 13;

    private static final int LAYOUT_FRAGMENTREPORTS = 14;

    private static final int LAYOUT_FRAGMENTREPORTSRESULT = 15;

    private static final int LAYOUT_FRAGMENTREQUESTSMS = 16;

    private static final int LAYOUT_FRAGMENTRESETPASSWORD = 17;

    private static final int LAYOUT_FRAGMENTSELLGOLD = 18;

    private static final int LAYOUT_FRAGMENTSETTINGS = 19;

    private static final int LAYOUT_FRAGMENTSPECIALSERVICE = 20;

    private static final int LAYOUT_FRAGMENTSPECIALSERVICESLIST = 21;

    private static final int LAYOUT_FRAGMENTTRANSFERGOLD = 22;

    private static final int LAYOUT_FRAGMENTUSERWALLETSTATE = 23;

    private static final int LAYOUT_FRAGMENTVALIDATESMS = 24;

    private static final int LAYOUT_FRAGMENTVALIDATESMSFORRESETPASSWORD = 25;

    private static final int LAYOUT_LAYOUTCARDANDSHEBASPINNERITEM = 26;

    private static final int LAYOUT_LAYOUTSPINNERITEM = 27;

    private static final int LAYOUT_LISTLOADINGVIEW = 28;

    private static final int LAYOUT_SPINNERITEM = 29;

    private static final int LAYOUT_VIEWHOLDERCARDANDSHEBA = 30;

    private static final int LAYOUT_VIEWHOLDERFINANCIALREPORT = 31;

    private static final int LAYOUT_VIEWHOLDERRIALIFINANCIALREPORT = 32;

    private static final int LAYOUT_VIEWHOLDERSETTLEMENTREPORT = 33;

    /**
     * Highest local number, equal to the capacity 34 given to INTERNAL_LAYOUT_ID_LOOKUP and
     * InnerLayoutIdLookup.sKeys. Those capacities are only sizing hints, and both containers grow
     * if more entries are added.
     */
    private static final int LAYOUT_VIEWHOLDERSPECIALSERVICE = 34;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. Resource ids are
     * large, sparse ints, so a SparseIntArray stores them unboxed and finds one by binary search
     * over its sorted keys.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

    static {
        // Each put pairs one layout resource with its own local number. If two resources shared a
        // number, the switch could not tell them apart. If a resource were left out here,
        // getDataBinder would return null for it even though its case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_card_or_shabas, LAYOUT_DIALOGADDCARDORSHABAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fullscreen_message, LAYOUT_DIALOGFULLSCREENMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reports_filter, LAYOUT_DIALOGREPORTSFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_security_question, LAYOUT_FRAGMENTANSWERSECURITYQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_gold, LAYOUT_FRAGMENTBUYGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards_and_shebas, LAYOUT_FRAGMENTCARDSANDSHEBAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_password_for_login, LAYOUT_FRAGMENTENTERPASSWORDFORLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_to_physical_gold_change, LAYOUT_FRAGMENTGOLDTOPHYSICALGOLDCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports_result, LAYOUT_FRAGMENTREPORTSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_sms, LAYOUT_FRAGMENTREQUESTSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_gold, LAYOUT_FRAGMENTSELLGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_service, LAYOUT_FRAGMENTSPECIALSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_services_list, LAYOUT_FRAGMENTSPECIALSERVICESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_gold, LAYOUT_FRAGMENTTRANSFERGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_wallet_state, LAYOUT_FRAGMENTUSERWALLETSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_sms, LAYOUT_FRAGMENTVALIDATESMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_sms_for_reset_password, LAYOUT_FRAGMENTVALIDATESMSFORRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_and_sheba_spinner_item, LAYOUT_LAYOUTCARDANDSHEBASPINNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_item, LAYOUT_LAYOUTSPINNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_loading_view, LAYOUT_LISTLOADINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_card_and_sheba, LAYOUT_VIEWHOLDERCARDANDSHEBA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_financial_report, LAYOUT_VIEWHOLDERFINANCIALREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_riali_financial_report, LAYOUT_VIEWHOLDERRIALIFINANCIALREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_settlement_report, LAYOUT_VIEWHOLDERSETTLEMENTREPORT);
        // Last of the 34 pairs. The switch in getDataBinder has a case for each number put here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_special_service, LAYOUT_VIEWHOLDERSPECIALSERVICE);
    }

    /**
     * Builds the binding for one root view inflated from layoutId. For fragment_buy_gold:
     * R.layout.fragment_buy_gold looks up to 8, the view's tag must read
     * "layout/fragment_buy_gold_0", and a new FragmentBuyGoldBindingImpl wrapping component and
     * view is returned. A layout id missing from the table yields null without reading the view. A
     * known id with a null tag throws RuntimeException. Any other tag throws
     * IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key reads as 0, as for a layout with no entry above, which is why local
        // numbers start at 1.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so a view of an unknown layout may
            // carry no tag at all and still gets a plain null.
            final Object tag = view.getTag();
            // This null test runs before the switch, so a missing tag gets its own message instead
            // of the per-layout "Received: null" text.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every one of the 34 numbers the lookup can yield has a case, and every case ends in
            // a return or a throw. After a positive lookup, no path leaves this switch to reach
            // the null return below.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLOGIN: {
                    // The literal sits on the left of equals, so a tag that is another type, or
                    // another layout's string, just fails the match and reaches the throw.
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDCARDORSHABAS: {
                    if("layout/dialog_add_card_or_shabas_0".equals(tag)) {
                        return new DialogAddCardOrShabasBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_card_or_shabas is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFULLSCREENMESSAGE: {
                    if("layout/dialog_fullscreen_message_0".equals(tag)) {
                        return new DialogFullscreenMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fullscreen_message is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMESSAGE: {
                    if("layout/dialog_message_0".equals(tag)) {
                        return new DialogMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREPORTSFILTER: {
                    if("layout/dialog_reports_filter_0".equals(tag)) {
                        return new DialogReportsFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reports_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTANSWERSECURITYQUESTION: {
                    if("layout/fragment_answer_security_question_0".equals(tag)) {
                        return new FragmentAnswerSecurityQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_answer_security_question is invalid. Received: " + tag);
                }
                // Reached only for R.layout.fragment_buy_gold, whose local number is 8.
                case  LAYOUT_FRAGMENTBUYGOLD: {
                    if("layout/fragment_buy_gold_0".equals(tag)) {
                        return new FragmentBuyGoldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_buy_gold is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDSANDSHEBAS: {
                    if("layout/fragment_cards_and_shebas_0".equals(tag)) {
                        return new FragmentCardsAndShebasBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cards_and_shebas is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                    if("layout/fragment_change_password_0".equals(tag)) {
                        return new FragmentChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENTERPASSWORDFORLOGIN: {
                    if("layout/fragment_enter_password_for_login_0".equals(tag)) {
                        return new FragmentEnterPasswordForLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_password_for_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGOLDTOPHYSICALGOLDCHANGE: {
                    if("layout/fragment_gold_to_physical_gold_change_0".equals(tag)) {
                        return new FragmentGoldToPhysicalGoldChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gold_to_physical_gold_change is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTER: {
                    if("layout/fragment_register_0".equals(tag)) {
                        return new FragmentRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREPORTS: {
                    if("layout/fragment_reports_0".equals(tag)) {
                        return new FragmentReportsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
                }
                // This tag begins with the text of the fragment_reports tag, but equals compares
                // whole strings. A fragment_reports view therefore never matches here, and a
                // fragment_reports_result view never matches case 14.
                case  LAYOUT_FRAGMENTREPORTSRESULT: {
                    if("layout/fragment_reports_result_0".equals(tag)) {
                        return new FragmentReportsResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reports_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREQUESTSMS: {
                    if("layout/fragment_request_sms_0".equals(tag)) {
                        return new FragmentRequestSmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request_sms is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESETPASSWORD: {
                    if("layout/fragment_reset_password_0".equals(tag)) {
                        return new FragmentResetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLGOLD: {
                    if("layout/fragment_sell_gold_0".equals(tag)) {
                        return new FragmentSellGoldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sell_gold is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPECIALSERVICE: {
                    if("layout/fragment_special_service_0".equals(tag)) {
                        return new FragmentSpecialServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_special_service is invalid. Received: " + tag);
                }
                // Same whole-string rule as above: "layout/fragment_special_service_0" from case
                // 20 does not satisfy this case, and this tag does not satisfy that one.
                case  LAYOUT_FRAGMENTSPECIALSERVICESLIST: {
                    if("layout/fragment_special_services_list_0".equals(tag)) {
                        return new FragmentSpecialServicesListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_special_services_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSFERGOLD: {
                    if("layout/fragment_transfer_gold_0".equals(tag)) {
                        return new FragmentTransferGoldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transfer_gold is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERWALLETSTATE: {
                    if("layout/fragment_user_wallet_state_0".equals(tag)) {
                        return new FragmentUserWalletStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_wallet_state is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVALIDATESMS: {
                    if("layout/fragment_validate_sms_0".equals(tag)) {
                        return new FragmentValidateSmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_validate_sms is invalid. Received: " + tag);
                }
                // Shares a prefix with the fragment_validate_sms tag in case 24. The exact
                // comparison keeps a view from one layout from being bound with the other layout's
                // class.
                case  LAYOUT_FRAGMENTVALIDATESMSFORRESETPASSWORD: {
                    if("layout/fragment_validate_sms_for_reset_password_0".equals(tag)) {
                        return new FragmentValidateSmsForResetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_validate_sms_for_reset_password is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCARDANDSHEBASPINNERITEM: {
                    if("layout/layout_card_and_sheba_spinner_item_0".equals(tag)) {
                        return new LayoutCardAndShebaSpinnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_card_and_sheba_spinner_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSPINNERITEM: {
                    if("layout/layout_spinner_item_0".equals(tag)) {
                        return new LayoutSpinnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_spinner_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTLOADINGVIEW: {
                    if("layout/list_loading_view_0".equals(tag)) {
                        return new ListLoadingViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_loading_view is invalid. Received: " + tag);
                }
                // The layout_spinner_item tag in case 27 ends with this same text but is longer,
                // so equals keeps the two spinner layouts apart.
                case  LAYOUT_SPINNERITEM: {
                    if("layout/spinner_item_0".equals(tag)) {
                        return new SpinnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERCARDANDSHEBA: {
                    if("layout/view_holder_card_and_sheba_0".equals(tag)) {
                        return new ViewHolderCardAndShebaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_card_and_sheba is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFINANCIALREPORT: {
                    if("layout/view_holder_financial_report_0".equals(tag)) {
                        return new ViewHolderFinancialReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_financial_report is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERRIALIFINANCIALREPORT: {
                    if("layout/view_holder_riali_financial_report_0".equals(tag)) {
                        return new ViewHolderRialiFinancialReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_riali_financial_report is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERSETTLEMENTREPORT: {
                    if("layout/view_holder_settlement_report_0".equals(tag)) {
                        return new ViewHolderSettlementReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_settlement_report is invalid. Received: " + tag);
                }
                // Highest local number, 34. A view whose tag names any other layout lands on the
                // throw below, even when the tag appears elsewhere in InnerLayoutIdLookup.
                case  LAYOUT_VIEWHOLDERSPECIALSERVICE: {
                    if("layout/view_holder_special_service_0".equals(tag)) {
                        return new ViewHolderSpecialServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_special_service is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, meaning layoutId is not one of the 34 listed
        // layouts. In that case the result is null rather than an exception.
        return null;
    }

    /**
     * Variant for a binding whose root is several views. Null or empty input gives null at once.
     * For a known layoutId it reads only the first view's tag and throws RuntimeException when
     * that tag is null. In every other case it returns null, so from this mapper a binding comes
     * only through the single-view method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Tested first so that views[0] below cannot throw NullPointerException or
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining views in the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a root tag back into its layout resource id, for example "layout/spinner_item_0" into
     * R.layout.spinner_item. A null or unlisted tag gives 0. No layout resource id is 0, so
     * passing that result on to getDataBinder finds no entry and yields null rather than an
     * exception.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns the same 0 that a failed lookup below would give, without touching the map.
        if (tag == null) {
            return 0;
        }
        // The Integer is unboxed only after the null test, since unboxing a null would throw
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a numeric binding property id to its name: 14 gives "busy" and 113 gives "viewModel".
     * Any id outside 0 to 114 returns null, because SparseArray.get yields null for a missing key
     * and the value is passed straight through.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh list on every call, holding one new mapper from the androidx databinding base
     * adapters library. That library's mapper is thus reported alongside this one, and changes to
     * the returned list do not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Name table for binding property ids, keyed 0 through 114 with no gaps, which fills the
     * declared capacity of 115 exactly. After "_all" the names follow plain character-code order,
     * capitals before lower case, so accountNumber comes before accountingStatusTitle. Ids and
     * names are one to one, so convertBrIdToString never has to choose between names.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(115);

        static {
            // Id 0 holds the name "_all" rather than a property name; convertBrIdToString(0)
            // returns it like any other entry.
            sKeys.put(0, "_all");
            sKeys.put(1, "accountNumber");
            sKeys.put(2, "accountingStatusTitle");
            sKeys.put(3, "accountingSubjectTitle");
            sKeys.put(4, "answer");
            sKeys.put(5, "appVersion");
            sKeys.put(6, "appVersionVisibility");
            sKeys.put(7, "averageGoldVal");
            sKeys.put(8, "averageGoldValVisibility");
            sKeys.put(9, "baazarAmount");
            sKeys.put(10, "bankAccountType");
            sKeys.put(11, "btnCancelTitle");
            sKeys.put(12, "btnOkTitle");
            sKeys.put(13, "btnSubmitTitle");
            sKeys.put(14, "busy");
            sKeys.put(15, "buyingByCredit");
            sKeys.put(16, "canResendSms");
            sKeys.put(17, "cardLayoutVisibility");
            sKeys.put(18, "cardPart1");
            sKeys.put(19, "cardPart2");
            sKeys.put(20, "cardPart3");
            sKeys.put(21, "cardPart4");
            sKeys.put(22, "content");
            sKeys.put(23, "creditBuyVisibility");
            sKeys.put(24, "creditWarningText");
            sKeys.put(25, "currentBlockedGoldInGram");
            sKeys.put(26, "currentBlockedGoldInGramString");
            sKeys.put(27, "currentBlockedGoldInRial");
            sKeys.put(28, "currentBlockedGoldInRialSeperated");
            sKeys.put(29, "currentCreditGoldInGram");
            sKeys.put(30, "currentCreditGoldInGramString");
            sKeys.put(31, "currentCreditGoldInRial");
            // Names that differ only by a suffix, such as currentCreditGoldInRial and
            // currentCreditGoldInRialSeperated, still get separate ids. Looking up one name's id
            // never yields the other.
            sKeys.put(32, "currentCreditGoldInRialSeperated");
            sKeys.put(33, "currentGoldChangeRatio");
            sKeys.put(34, "currentGoldChangeRatioSeperated");
            sKeys.put(35, "currentGoldInGram");
            sKeys.put(36, "currentGoldInGramString");
            sKeys.put(37, "currentGoldInRial");
            sKeys.put(38, "currentGoldInRialSeperated");
            sKeys.put(39, "currentPassword");
            sKeys.put(40, "dataCount");
            sKeys.put(41, "depositeAmount");
            sKeys.put(42, "depositeAmountSeperated");
            sKeys.put(43, "desc");
            sKeys.put(44, "destName");
            sKeys.put(45, "endDate");
            sKeys.put(46, "events");
            sKeys.put(47, "filterDateRange");
            sKeys.put(48, "forceNewVersionLayoutVisibility");
            sKeys.put(49, "geramAmount");
            sKeys.put(50, "goldCredit");
            sKeys.put(51, "goldCreditInString");
            sKeys.put(52, "goldToPhysicalText");
            sKeys.put(53, "goldValue");
            sKeys.put(54, "imgMessageDrawable");
            sKeys.put(55, "isByCredit");
            sKeys.put(56, "isPositive");
            sKeys.put(57, "layoutMessageVisibility");
            sKeys.put(58, "layoutSubmitCancelVisibility");
            sKeys.put(59, "layoutSummeryVisibility");
            sKeys.put(60, "layoutTransferConfirmVisibility");
            // Spelled as it stands here; the lookup returns the exact stored text, so any
            // comparison against these names must use the same spelling.
            sKeys.put(61, "layoutTransferSuccessfullVisibility");
            sKeys.put(62, "layoutTransferVisibility");
            sKeys.put(63, "loadMoreProgressVisibility");
            sKeys.put(64, "minBuyGoldPrice");
            sKeys.put(65, "minSellGoldPrice");
            sKeys.put(66, "model");
            sKeys.put(67, "name");
            sKeys.put(68, "newPassword");
            sKeys.put(69, "okButtonVisibility");
            sKeys.put(70, "optionalNewVersionLayoutVisibility");
            sKeys.put(71, "participated");
            sKeys.put(72, "password");
            sKeys.put(73, "phoneNumber");
            sKeys.put(74, "question");
            sKeys.put(75, "rePassword");
            sKeys.put(76, "recyclerVisibility");
            sKeys.put(77, "rememberMe");
            sKeys.put(78, "resendRemainingTime");
            sKeys.put(79, "rialAmount");
            sKeys.put(80, "rialAmountSeperated");
            sKeys.put(81, "rialBaseAmount");
            sKeys.put(82, "rialValue");
            sKeys.put(83, "sessionExpireTextViewVisibility");
            sKeys.put(84, "shabaLayoutVisibility");
            sKeys.put(85, "shebaNumber");
            sKeys.put(86, "shopAppVersionModel");
            sKeys.put(87, "showCurrentPassword");
            sKeys.put(88, "showNewPassword");
            sKeys.put(89, "showPassword");
            sKeys.put(90, "showRePassword");
            sKeys.put(91, "startDate");
            sKeys.put(92, "statusString");
            sKeys.put(93, "summery");
            sKeys.put(94, "title");
            sKeys.put(95, "totalCurrentGoldAmount");
            sKeys.put(96, "totalGoldSum");
            sKeys.put(97, "totalGoldVisibility");
            sKeys.put(98, "totalRialSum");
            sKeys.put(99, "totalRialVisibility");
            sKeys.put(100, "transferDetailsModel");
            sKeys.put(101, "transferGoldRialEqual");
            sKeys.put(102, "transferMessageVisibility");
            sKeys.put(103, "transferResultModel");
            sKeys.put(104, "transferSuccessfulGoldRialEqual");
            sKeys.put(105, "userCredit");
            sKeys.put(106, "userCreditInLong");
            sKeys.put(107, "userCreditInString");
            sKeys.put(108, "userGoldCredit");
            sKeys.put(109, "userGoldCreditInLong");
            sKeys.put(110, "userGoldCreditInString");
            sKeys.put(111, "validationCode");
            sKeys.put(112, "versionName");
            sKeys.put(113, "viewModel");
            // Last entry: 114 is the highest id, so convertBrIdToString(115) or any negative id
            // returns null.
            sKeys.put(114, "wage");
        }
    }

    /**
     * Reverse of the tag test in getDataBinder. Every key is the exact tag string its switch case
     * requires, paired with the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that
     * case's number. As a result, getDataBinder(component, view, getLayoutId(tag)) returns a
     * binding for any tag listed here on a view carrying that tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

        static {
            // First entry, for local number 1: "layout/activity_login_0" gives
            // R.layout.activity_login, which the first table maps to LAYOUT_ACTIVITYLOGIN.
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/dialog_add_card_or_shabas_0", R.layout.dialog_add_card_or_shabas);
            sKeys.put("layout/dialog_fullscreen_message_0", R.layout.dialog_fullscreen_message);
            sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
            sKeys.put("layout/dialog_reports_filter_0", R.layout.dialog_reports_filter);
            sKeys.put("layout/fragment_answer_security_question_0", R.layout.fragment_answer_security_question);
            sKeys.put("layout/fragment_buy_gold_0", R.layout.fragment_buy_gold);
            sKeys.put("layout/fragment_cards_and_shebas_0", R.layout.fragment_cards_and_shebas);
            sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            sKeys.put("layout/fragment_enter_password_for_login_0", R.layout.fragment_enter_password_for_login);
            sKeys.put("layout/fragment_gold_to_physical_gold_change_0", R.layout.fragment_gold_to_physical_gold_change);
            sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
            sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
            sKeys.put("layout/fragment_reports_result_0", R.layout.fragment_reports_result);
            sKeys.put("layout/fragment_request_sms_0", R.layout.fragment_request_sms);
            sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            sKeys.put("layout/fragment_sell_gold_0", R.layout.fragment_sell_gold);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_special_service_0", R.layout.fragment_special_service);
            sKeys.put("layout/fragment_special_services_list_0", R.layout.fragment_special_services_list);
            sKeys.put("layout/fragment_transfer_gold_0", R.layout.fragment_transfer_gold);
            sKeys.put("layout/fragment_user_wallet_state_0", R.layout.fragment_user_wallet_state);
            sKeys.put("layout/fragment_validate_sms_0", R.layout.fragment_validate_sms);
            sKeys.put("layout/fragment_validate_sms_for_reset_password_0", R.layout.fragment_validate_sms_for_reset_password);
            sKeys.put("layout/layout_card_and_sheba_spinner_item_0", R.layout.layout_card_and_sheba_spinner_item);
            sKeys.put("layout/layout_spinner_item_0", R.layout.layout_spinner_item);
            sKeys.put("layout/list_loading_view_0", R.layout.list_loading_view);
            sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
            sKeys.put("layout/view_holder_card_and_sheba_0", R.layout.view_holder_card_and_sheba);
            sKeys.put("layout/view_holder_financial_report_0", R.layout.view_holder_financial_report);
            sKeys.put("layout/view_holder_riali_financial_report_0", R.layout.view_holder_riali_financial_report);
            sKeys.put("layout/view_holder_settlement_report_0", R.layout.view_holder_settlement_report);
            // Last of the 34 entries, matching case 34 in getDataBinder. A tag string added
            // without its counterpart in the first table and the switch would make getLayoutId
            // return an id that getDataBinder maps to null.
            sKeys.put("layout/view_holder_special_service_0", R.layout.view_holder_special_service);
        }
    }
}
