/*
 * Robolectric tests that drive the app's address flows end to end: choosing places for the map,
 * scoping the search by city, saving home, work and favourite addresses, and filling airport and
 * custom-route orders. Each test logs in through main, which builds MainActivity and waits until
 * it is ready. The test then taps and types through the Screens helpers. It attaches each child
 * screen with open after the tap that starts it, and returns with back or leave once that screen
 * is done. Asynchronous loads are awaited with Host.idleUntil. Outcomes are checked on the map's
 * order model, the server stub, the passenger cache and the latest toast. Every test logs in with
 * its own mobile number, and the server checks in D3 and D4 look the passenger up by that number.
 */
package com.torlatec.jycar.address;

import static com.torlatec.jycar.address.Screens.back;
import static com.torlatec.jycar.address.Screens.leave;
import static com.torlatec.jycar.address.Screens.open;
import static com.torlatec.jycar.address.Screens.tap;
import static com.torlatec.jycar.address.Screens.tapRow;
import static com.torlatec.jycar.address.Screens.tapText;
import static com.torlatec.jycar.address.Screens.text;
import static com.torlatec.jycar.address.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jq.android.base.data.cache.LocalToken;
import com.torlatec.jycar.Host;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.AddressActivityChooseCityBinding;
import com.torlatec.jycar.address.presentation.ChooseAddressBinding;
import com.torlatec.jycar.address.presentation.CommonAddressBinding;
import com.torlatec.jycar.address.presentation.view.activity.AddCollectionActivity;
import com.torlatec.jycar.address.presentation.view.activity.ChooseAddressActivity;
import com.torlatec.jycar.address.presentation.view.activity.ChooseCityActivity;
import com.torlatec.jycar.address.presentation.view.activity.CommonAddressActivity;
import com.torlatec.jycar.airplane.presentation.AirPlaneItemPickSendMachineBinding;
import com.torlatec.jycar.airplane.presentation.PlaneNumBinding;
import com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel;
import com.torlatec.jycar.airplane.presentation.view.activity.PickSendMachineActivity;
import com.torlatec.jycar.airplane.presentation.view.activity.PlaneNumActivity;
import com.torlatec.jycar.airplane.presentation.view.activity.PlaneNumInfoListActivity;
import com.torlatec.jycar.commons.utils.MoneyUtils;
import com.torlatec.jycar.customization.presentation.model.CustomizationAddressModel;
import com.torlatec.jycar.customization.presentation.view.activity.CustomizationActivity;
import com.torlatec.jycar.customization.presentation.view.fragment.ItemFragmentCustomizationSendBinding;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.main.presentation.view.activity.SelectPersonActivity;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.setting.presentation.view.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The suppressed unchecked warnings come from casting serializable intent extras to typed lists,
 * in D7 for the flight's stops and in D8 for the route results.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class AddressJobsTest {

    /** Logs in from the app's start and waits for Main's address bars and service tabs. */
    private static ActivityController<MainActivity> main(String mobile) {
        // The intent produced by the login helper is the one MainActivity is built with, so the
        // activity starts as a logged-in passenger.
        Intent intent = Host.loginFromStart(mobile);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the wait below reads them.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Both parts must hold before returning: a non-empty pickup label and a service tab
        // adapter with items. Tests that tap a tab by its text, such as D6 and D8, depend on the
        // tabs being bound.
        Host.idleUntil("the located pickup and the service tabs", () -> {
            RecyclerView tabs = main.get().findViewById(R.id.rv_order_type);
            return !text(main.get().findViewById(R.id.tv_start_address)).isEmpty()
                    && tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 0;
        }, 20000);
        // The controller is returned rather than the activity, because open and back need the
        // controller of the screen that starts the child.
        return main;
    }

    /**
     * D1: the destination bar opens the picker; a searched place comes back to the map and is
     * priced; after a trip is ordered its places are offered as history and one comes back too.
     */
    @Test
    public void chooseAddressSearchAndHistoryToMap() throws Exception {
        // The starting balance is raised only for this login, because this is the one test that
        // submits an order from the map.
        ActivityController<MainActivity> main;
        Host.server().setInitialBalance(500);
        try {
            main = main("13805000001");
        } finally {
            // Because it sits in finally, the stub's initial balance goes back to 0 even if the
            // login fails, so later logins in the shared server do not inherit 500.
            Host.server().setInitialBalance(0);
        }
        // The located pickup is kept so it can later be expected among the history rows and handed
        // back to the map.
        String start = text(main.get().findViewById(R.id.tv_start_address));
        // an earlier trip in 北京市, kept out of this province's history
        JsonObject beijing = new JsonObject();
        beijing.addProperty("serviceId", 1);
        beijing.addProperty("carGroup", 1);
        beijing.addProperty("startLat", 39.9029);
        beijing.addProperty("startLng", 116.4270);
        beijing.addProperty("endLat", 39.9087);
        beijing.addProperty("endLng", 116.4600);
        beijing.addProperty("startCityCode", "110000");
        beijing.addProperty("endCityCode", "110000");
        beijing.addProperty("startName", "北京站");
        beijing.addProperty("endName", "国贸商城");
        // The Beijing trip is created straight through the API with the stored login token. Its
        // orderId is read from the data object of the reply.
        String trip = Host.api(LocalToken.getToken(main.get()), "/JQiCar/order/createOrder", beijing)
                .getAsJsonObject("data").get("orderId").getAsString();
        // The stub is told to advance this order five times. Below, the trip's end name 国贸商城 must
        // still be missing from the history offered in 长春市.
        for (int i = 0; i < 5; i++) {
            Host.server().control("/stub/order/advance", "orderId", trip);
        }

        main.get().findViewById(R.id.tv_end_address).performClick();
        // open is called after the click because it attaches the picker that the click started
        // from the main controller.
        Screens.Opened<ChooseAddressActivity> choose = open(main, ChooseAddressActivity.class);
        ChooseAddressActivity picker = choose.get();
        // The destination bar opens the picker with its target title. The city label starts at the
        // located city, 长春市.
        assertEquals(picker.getString(R.string.str_choose_address_target_title), text(picker.getBinding().includeTitle.tvTitleCenter));
        assertEquals("长春市", text(picker.getBinding().tvCity));
        picker.getBinding().etKeywordInput.setText("机场");
        // Typing 机场 triggers the search. tapRow then taps the result row that shows the airport's
        // name.
        tapRow(picker.getBinding().recyclerView, "长春龙嘉国际机场");
        // Each picker that hands a place back to the map or to the airport screen finishes with 2.
        // D2, D5 and D6 expect the same value.
        assertEquals(2, back(main, choose));
        assertEquals("长春龙嘉国际机场", main.get().mMainViewModel.mOrderModel.getEndName());
        // The estimate is loaded asynchronously after the destination is set, so the label is
        // polled until it exists and starts with 预估价.
        Host.idleUntil("the estimate", () -> main.get().findViewById(R.id.order_money) != null
                && text(main.get().findViewById(R.id.order_money)).startsWith("预估价"), 20000);

        // A trip ordered from there, then back to the address bars.
        main.get().findViewById(R.id.btn_submit).performClick();
        Host.idleUntil("the waiting screen", () -> main.get().findViewById(R.id.tv_order_success_msg) != null, 20000);
        // The back key is sent to MainActivity itself, taking the map from the waiting screen back
        // to the address bars that the second pick needs.
        main.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idleUntil("the address bars", () -> main.get().findViewById(R.id.tv_end_address) != null, 20000);

        main.get().findViewById(R.id.tv_end_address).performClick();
        choose = open(main, ChooseAddressActivity.class);
        RecyclerView history = choose.get().getBinding().recyclerView;
        // The history loads asynchronously, so both places of the ordered trip are awaited before
        // anything is tapped.
        Host.idleUntil("the trip's places as history", () -> withText(history, start) != null
                && withText(history, "长春龙嘉国际机场") != null, 20000);
        // The Beijing trip's end must not be listed, so the history holds only places from this
        // city.
        assertNull(withText(history, "国贸商城"));
        // The row carrying the pickup is tapped, so the destination becomes the same place that
        // was the start.
        tapRow(history, start);
        assertEquals(2, back(main, choose));
        assertEquals(start, main.get().mMainViewModel.mOrderModel.getEndName());
    }

    /** D2: the picker's city label opens the city list; the chosen city scopes the search. */
    @Test
    public void chooseCityScopesTheSearch() {
        ActivityController<MainActivity> main = main("13805000002");
        main.get().findViewById(R.id.tv_end_address).performClick();
        Screens.Opened<ChooseAddressActivity> choose = open(main, ChooseAddressActivity.class);
        choose.get().getBinding().tvCity.performClick();
        // The city list is opened from the picker's controller, not main's, because the picker
        // started it. Its result goes back to the picker.
        Screens.Opened<ChooseCityActivity> city = open(choose.controller, ChooseCityActivity.class);
        AddressActivityChooseCityBinding cities = city.get().getBinding();
        // The located city label and the indexed list load separately, so each one is awaited on
        // its own.
        Host.idleUntil("the located city", () -> "长春市".equals(text(cities.tvCity)), 20000);
        Host.idleUntil("the city list", () -> withText(cities.indexableLayout, "吉林市") != null, 20000);
        GridView hot = cities.indexableLayout.findViewById(R.id.item_header_city_gridview);
        // The hot-city grid in the list's header is expected to hold exactly two cities.
        assertEquals(2, hot.getAdapter().getCount());
        tapText(cities.indexableLayout, "吉林市");
        // The city list finishes with 8 when a city is tapped.
        assertEquals(8, back(choose.controller, city));

        ChooseAddressActivity picker = choose.get();
        // The picker relabels itself asynchronously after the city list returns, so the label is
        // polled.
        Host.idleUntil("the chosen city", () -> "吉林市".equals(text(picker.getBinding().tvCity)), 20000);
        picker.getBinding().etKeywordInput.setText("站");
        RecyclerView rows = picker.getBinding().recyclerView;
        Host.idleUntil("the stations of 吉林市", () -> withText(rows, "吉林站") != null, 20000);
        // A search for 站 in 吉林市 must not return 长春站, which shows that the chosen city limits the
        // results.
        assertNull(withText(rows, "长春站"));
        tapRow(rows, "吉林站");
        assertEquals(2, back(main, choose));
        assertEquals("吉林站", main.get().mMainViewModel.mOrderModel.getEndName());
    }

    /**
     * D3: the home shortcut, unset, opens a picker that saves the home address on the server and
     * in the cache; the shortcut then shows it and hands it to the map as pickup.
     */
    @Test
    public void setHomeFromTheShortcut() throws Exception {
        ActivityController<MainActivity> main = main("13805000003");
        main.get().findViewById(R.id.tv_start_address).performClick();
        Screens.Opened<ChooseAddressActivity> choose = open(main, ChooseAddressActivity.class);
        ChooseAddressBinding shortcuts = choose.get().getBinding();
        // With no home saved, the shortcut shows the not-set string instead of an address.
        assertEquals(choose.get().getString(R.string.str_no_home_address), text(shortcuts.tvHome));
        tap(shortcuts.tvHome);

        // The unset shortcut starts a second picker on top of the first one, so it is opened from
        // the first picker's controller.
        Screens.Opened<ChooseAddressActivity> home = open(choose.controller, ChooseAddressActivity.class);
        // A picker opened for saving home is expected to carry selectAddress 9, and to hide the
        // common-address section.
        assertEquals(9, home.get().selectAddress);
        assertEquals(View.GONE, home.get().getBinding().commonAdd.getVisibility());
        home.get().getBinding().etKeywordInput.setText("长春站");
        tapRow(home.get().getBinding().recyclerView, "长春站");
        // The picker finishes only after the save completes, so its finishing is polled before its
        // result is read.
        Host.idleUntil("the saved home", () -> home.get().isFinishing(), 20000);
        assertEquals(9, back(choose.controller, home));
        // The stub's passenger record for this mobile must now carry the home address as a JSON
        // field.
        assertTrue(Host.server().control("/stub/passenger", "mobile", "13805000003").contains("\"homeAddress\":\"长春站\""));
        // The first picker updates its shortcut label asynchronously once the save returns.
        Host.idleUntil("the home shortcut", () -> "长春站".equals(text(shortcuts.tvHome)), 20000);

        // Once home is set, the same shortcut no longer starts a picker. It finishes the first
        // picker with 1 and hands home to the map as the pickup.
        tap(shortcuts.tvHome);
        assertEquals(1, back(main, choose));
        assertEquals("长春站", text(main.get().findViewById(R.id.tv_start_address)));
        assertEquals("长春站", main.get().mMainViewModel.mOrderModel.getStartName());
    }

    /**
     * D4: the drawer's settings lead to the common addresses: the work row opens a picker and
     * shows the saved address; a favourite added there is listed, slid open and removed; the work
     * row's delete clears it on the server.
     */
    @Test
    public void manageCommonAddresses() throws Exception {
        ActivityController<MainActivity> main = main("13805000004");
        main.get().findViewById(R.id.iv_my_setting).performClick();
        Screens.Opened<SettingActivity> setting = open(main, SettingActivity.class);
        setting.get().findViewById(R.id.iv_common_address).performClick();
        Screens.Opened<CommonAddressActivity> common = open(setting.controller, CommonAddressActivity.class);
        CommonAddressBinding rows = common.get().getBinding();
        // Both rows must show their placeholder texts before the work placeholder can be tapped.
        Host.idleUntil("the home and work rows", () -> withText(rows.lvSlideDelete, "单位的位置") != null
                && withText(rows.lvSlideDelete, "家的位置") != null, 20000);

        // Tapping the work row's placeholder text opens a picker, expected below to carry
        // selectAddress 10.
        tapText(rows.lvSlideDelete, "单位的位置");
        Screens.Opened<ChooseAddressActivity> work = open(common.controller, ChooseAddressActivity.class);
        assertEquals(10, work.get().selectAddress);
        work.get().getBinding().etKeywordInput.setText("人民广场");
        tapRow(work.get().getBinding().recyclerView, "人民广场");
        // The save is asynchronous, so the picker's finishing is awaited, as in D3.
        Host.idleUntil("the saved work address", () -> work.get().isFinishing(), 20000);
        assertEquals(10, back(common.controller, work));
        // The common-address list reloads after the work picker returns, and the row is then
        // awaited to show the new place.
        Host.idleUntil("the work row", () -> withText(rows.lvSlideDelete, "人民广场") != null, 20000);
        assertTrue(Host.server().control("/stub/passenger", "mobile", "13805000004").contains("\"workAddress\":\"人民广场\""));

        // The title's right-hand button opens the screen that adds a favourite.
        common.get().getBinding().includeTitle.tvTitleRight.performClick();
        Screens.Opened<AddCollectionActivity> add = open(common.controller, AddCollectionActivity.class);
        add.get().getBinding().etKeywordInput.setText("长春西站");
        tapRow(add.get().getBinding().recyclerView, "长春西站");
        // AddCollectionActivity finishes after the favourite is saved and shows the 收藏成功 toast.
        Host.idleUntil("the favourite saved", () -> add.get().isFinishing(), 20000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // leave is used instead of back because no result from the add screen is checked.
        leave(common.controller, add);
        Host.idleUntil("the favourite listed", () -> withText(rows.lvCommonAddress, "长春西站") != null, 20000);
        // The new favourite is the only entry, so it is the list's first child.
        View row = rows.lvCommonAddress.getChildAt(0);
        View content = row.findViewById(R.id.view_content);
        swipeLeft(rows.lvCommonAddress, row);
        // The slide is judged by the content view being moved left, to a negative translationX.
        assertTrue("the row slides open", content.getTranslationX() < 0);
        row.findViewById(R.id.tv_remove).performClick();
        // Removing reloads the favourites, so the wait needs both the loading flag off and an
        // empty adapter, not just one of them.
        Host.idleUntil("the favourites reloaded", () -> !common.get().getViewModel().showLoading.get()
                && rows.lvCommonAddress.getAdapter().getCount() == 0, 20000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        View workRow = withText(rows.lvSlideDelete, "人民广场");
        // withText returns the view that carries the text. The loop climbs to the direct child of
        // the list, so btnDelete is looked up inside the work row.
        while (workRow.getParent() != rows.lvSlideDelete) {
            workRow = (View) workRow.getParent();
        }
        workRow.findViewById(R.id.btnDelete).performClick();
        Host.idleUntil("the work row reset", () -> withText(rows.lvSlideDelete, "单位的位置") != null, 20000);
        // After the delete, the passenger record on the stub no longer contains a workAddress key.
        assertFalse(Host.server().control("/stub/passenger", "mobile", "13805000004").contains("workAddress"));
        // The cached passenger's work address is expected to be an empty string, not null.
        assertEquals("", PassengerCache.getInstance(common.get()).getPassenger().getNormalAddress().getWorkAddress());
    }

    /**
     * D5: the picker's favourites sheet, empty, offers to add one; the added place is listed in
     * the sheet and comes back to the map; adding it again is refused and the screen stays.
     */
    @Test
    public void addFavouriteAndUseIt() {
        ActivityController<MainActivity> main = main("13805000005");
        main.get().findViewById(R.id.tv_end_address).performClick();
        Screens.Opened<ChooseAddressActivity> choose = open(main, ChooseAddressActivity.class);
        tap(choose.get().getBinding().tvChooseCollection);
        // The sheet is a dialog, so it is taken from Robolectric's latest shown dialog rather than
        // from the activity's views.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet loads its favourites asynchronously. With none saved, it shows its
        // no-collection layout.
        Host.idleUntil("the empty sheet", () -> sheet.findViewById(R.id.ll_no_collection).getVisibility() == View.VISIBLE, 20000);

        sheet.findViewById(R.id.btn_add).performClick();
        Screens.Opened<AddCollectionActivity> add = open(choose.controller, AddCollectionActivity.class);
        // The add screen starts in the same located city as the picker.
        assertEquals("长春市", text(add.get().getBinding().tvCity));
        add.get().getBinding().etKeywordInput.setText("人民广场");
        tapRow(add.get().getBinding().recyclerView, "人民广场");
        Host.idleUntil("the favourite saved", () -> add.get().isFinishing(), 20000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        leave(choose.controller, add);

        // The same sheet stays open behind the add screen, so its add button can be pressed again.
        sheet.findViewById(R.id.btn_add).performClick();
        Screens.Opened<AddCollectionActivity> again = open(choose.controller, AddCollectionActivity.class);
        again.get().getBinding().etKeywordInput.setText("人民广场");
        tapRow(again.get().getBinding().recyclerView, "人民广场");
        // Adding the same place again shows the 该地址已收藏 toast. The add screen then stays open
        // instead of finishing.
        Host.idleUntil("the refusal", () -> "该地址已收藏".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertFalse(again.get().isFinishing());
        // The refused screen has to be closed by back before it can be detached with leave.
        again.get().onBackPressed();
        leave(choose.controller, again);

        ListView favourites = sheet.findViewById(R.id.lv_collection);
        // The sheet refreshes its list once the add screen closes, so the wait needs a visible
        // list whose adapter holds exactly one favourite.
        Host.idleUntil("the favourite in the sheet", () -> favourites.getVisibility() == View.VISIBLE
                && favourites.getAdapter() != null && favourites.getAdapter().getCount() == 1, 20000);
        // Picking the favourite dismisses the sheet and finishes the picker with the place for the
        // map.
        favourites.performItemClick(favourites.getChildAt(0), 0, 0);
        assertFalse(sheet.isShowing());
        assertEquals(2, back(main, choose));
        assertEquals("人民广场", main.get().mMainViewModel.mOrderModel.getEndName());
    }

    /**
     * D6: the airport tab opens pick-up with the city's airport as start; the drop-off tab puts
     * it at the end; each refuses to finish without the other end; the destination comes from
     * the picker and the order reaches the map as an airport order with an estimate.
     */
    @Test
    public void airportPickUpToMap() {
        ActivityController<MainActivity> main = main("13805000006");
        // The service tab is found by its text among the bound tabs that main waited for.
        tapText(main.get().findViewById(R.id.rv_order_type), "接送机");
        Screens.Opened<PickSendMachineActivity> plane = open(main, PickSendMachineActivity.class);
        // made anew from its saved state, as after a rotation: its pages work as before
        plane.controller.recreate();
        // recreate replaces the activity, so the activity and its fragment bindings are taken only
        // after it. References taken earlier would point at the old instance.
        PickSendMachineActivity a = plane.get();
        AirPlaneItemPickSendMachineBinding pick = (AirPlaneItemPickSendMachineBinding) a.mPickMachineFragment.getBinding();
        Host.idleUntil("the airport as start", () -> "长春龙嘉国际机场".equals(text(pick.tvAirplaneStartAddress)), 20000);
        // The title's right-hand button tries to finish the order. Without a destination, it is
        // refused with a toast.
        a.getBinding().include.tvTitleRight.performClick();
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());

        // Page 1 is the drop-off page, where the airport is placed at the end and a missing start
        // is refused.
        a.getBinding().viewPager.setCurrentItem(1, false);
        AirPlaneItemPickSendMachineBinding send = (AirPlaneItemPickSendMachineBinding) a.mSendMachineFragment.getBinding();
        Host.idleUntil("the airport as end", () -> "长春龙嘉国际机场".equals(text(send.tvAirplaneEndAddress)), 20000);
        a.getBinding().include.tvTitleRight.performClick();
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        a.getBinding().viewPager.setCurrentItem(0, false);
        // Switching back to page 0 is expected to put the airport back as the start in the shared
        // order model. The wait polls that model.
        Host.idleUntil("the airport as start again", () -> "长春龙嘉国际机场".equals(a.getViewModel().mOrderModel.get().getStartName()), 20000);
        pick.tvAirplaneEndAddress.performClick();
        // The destination picker is started from the airport screen, so its result goes back there
        // and not to the map.
        Screens.Opened<ChooseAddressActivity> end = open(plane.controller, ChooseAddressActivity.class);
        end.get().getBinding().etKeywordInput.setText("人民广场");
        tapRow(end.get().getBinding().recyclerView, "人民广场");
        assertEquals(2, back(plane.controller, end));
        Host.idleUntil("the destination", () -> "人民广场".equals(text(pick.tvAirplaneEndAddress)), 20000);

        // The airport chosen from the city's list keeps the destination.
        pick.tvAirplaneStartAddress.performClick();
        Dialog airports = ShadowDialog.getLatestDialog();
        ListView list = airports.findViewById(R.id.wheelView);
        // The airport list for 长春市 is expected to hold exactly one entry.
        Host.idleUntil("the airport list", () -> list.getChildCount() == 1, 20000);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertFalse(airports.isShowing());
        // Choosing the airport sets its code in the order model and leaves the end chosen earlier
        // unchanged.
        assertEquals("CGQ", a.getViewModel().mOrderModel.get().getAirCodeReceive());
        assertEquals("人民广场", a.getViewModel().mOrderModel.get().getEndName());

        a.getBinding().include.tvTitleRight.performClick();
        // The airport screen finishes with 12. The map's order then carries serviceId 12 as well.
        assertEquals(12, back(main, plane));
        OrderModel order = main.get().mMainViewModel.mOrderModel;
        assertEquals(12, order.getServiceId());
        assertEquals("长春龙嘉国际机场", order.getStartName());
        assertEquals("CGQ", order.getAirCodeReceive());
        assertEquals("人民广场", order.getEndName());
        Host.idleUntil("the estimate", () -> main.get().findViewById(R.id.order_money) != null
                && text(main.get().findViewById(R.id.order_money)).startsWith("预估价"), 20000);
    }

    /**
     * D7: the flight row opens the flight lookup; a malformed number is refused with the
     * server's message; a found flight lists its arrivals, the chosen one sets the pick-up airport
     * and time (30 minutes after landing) and the number is offered again as history; the flight
     * number and time reach the map with the order.
     */
    @Test
    public void flightLookupSetsThePickUp() {
        ActivityController<MainActivity> main = main("13805000007");
        tapText(main.get().findViewById(R.id.rv_order_type), "接送机");
        Screens.Opened<PickSendMachineActivity> plane = open(main, PickSendMachineActivity.class);
        PickSendMachineActivity a = plane.get();
        AirPlaneItemPickSendMachineBinding pick = (AirPlaneItemPickSendMachineBinding) a.mPickMachineFragment.getBinding();
        // The wait only needs a start name to be present, not a particular airport.
        Host.idleUntil("the airport as start", () -> a.getViewModel().mOrderModel.get() != null
                && a.getViewModel().mOrderModel.get().getStartName() != null, 20000);

        pick.llPlaneNum.performClick();
        Screens.Opened<PlaneNumActivity> num = open(plane.controller, PlaneNumActivity.class);
        PlaneNumBinding form = num.get().getBinding();
        // The flight-number history starts empty for this fresh passenger.
        assertEquals(0, form.swipeMenuListView.getAdapter().getCount());
        form.airNumText.setText("12");
        form.include.tvTitleRight.performClick();
        Host.idleUntil("the refusal", () -> "航班号格式不正确".equals(ShadowToast.getTextOfLatestToast()), 20000);
        // No screen was started by the refused lookup: the stops list opens only for a number that
        // is found.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // a well-formed number the flight list does not hold
        form.airNumText.setText("CA1234");
        form.include.tvTitleRight.performClick();
        Host.idleUntil("not found", () -> "未查询到该航班信息".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Lower-case input is accepted. The stop found reports the number as CA1651.
        form.airNumText.setText("ca1651");
        form.include.tvTitleRight.performClick();
        Screens.Opened<PlaneNumInfoListActivity> stops = open(num.controller, PlaneNumInfoListActivity.class);
        // The found stops travel to the list screen as a serializable extra of its starting
        // intent, so the test reads them from that intent.
        List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean> found =
                (List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean>) stops.request.getSerializableExtra("stopsBeanList");
        PlaneNumSearchModel.DataBean.ResultBean.StopsBean stop = found.get(0);
        assertEquals("CA1651", stop.getFlightNo());
        assertEquals("长春龙嘉国际机场", stop.getArriveBuilding());
        RecyclerView arrivals = stops.get().getBinding().recyclerView;
        // The wait ends when there is one row on screen for each stop that was passed in.
        Host.idleUntil("the arrivals", () -> arrivals.getChildCount() == found.size(), 20000);
        arrivals.getChildAt(0).performClick();
        // The stops list finishes with 11, and the flight lookup passes 11 on to the airport
        // screen.
        assertEquals(11, back(num.controller, stops));
        // After a successful search, the number is stored as one history entry.
        assertEquals(1, form.swipeMenuListView.getAdapter().getCount());
        assertEquals(11, back(plane.controller, num));

        OrderModel order = a.getViewModel().mOrderModel.get();
        Host.idleUntil("the flight's airport as start", () -> stop.getArriveBuilding().equals(order.getStartName()), 20000);
        // The pick-up time is the arrival time plus 30 × 60 × 1000 = 1,800,000 ms, so an arrival
        // at t is picked up at t + 1,800,000.
        assertEquals(stop.getArrDate() + 30 * 60 * 1000, order.getOrderStartTime());
        assertEquals("航班到达后30分钟上车", text(pick.tvAirplaneTime));

        // The number searched is offered the next time; a tap on it fills the field.
        pick.llPlaneNum.performClick();
        Screens.Opened<PlaneNumActivity> again = open(plane.controller, PlaneNumActivity.class);
        ListView history = again.get().getBinding().swipeMenuListView;
        Host.idleUntil("the history", () -> history.getChildCount() == 1, 20000);
        history.performItemClick(history.getChildAt(0), 0, 0);
        assertEquals("CA1651", again.get().getBinding().airNumText.getText().toString());
        again.get().onBackPressed();
        // Leaving the lookup by back after filling the field gives RESULT_CANCELED, and the
        // pick-up start is left as it was.
        assertEquals(Activity.RESULT_CANCELED, back(plane.controller, again));
        assertEquals(stop.getArriveBuilding(), order.getStartName());

        pick.tvAirplaneEndAddress.performClick();
        Screens.Opened<ChooseAddressActivity> end = open(plane.controller, ChooseAddressActivity.class);
        // After the flight is chosen, the destination picker opens in the stop's arrival city.
        assertEquals(stop.getArriveCity(), text(end.get().getBinding().tvCity));
        end.get().getBinding().etKeywordInput.setText("站");
        RecyclerView places = end.get().getBinding().recyclerView;
        Host.idleUntil("the stations", () -> places.getChildCount() > 0, 20000);
        Screens.pastDoubleTap();
        // Any station will do, so the first row shown is tapped.
        places.getChildAt(0).performClick();
        assertEquals(2, back(plane.controller, end));
        a.getBinding().include.tvTitleRight.performClick();
        assertEquals(12, back(main, plane));
        // The flight number and the derived start time both reach the map's order model.
        assertEquals("CA1651", main.get().mMainViewModel.mOrderModel.getFlt());
        assertEquals(stop.getArrDate() + 30 * 60 * 1000, main.get().mMainViewModel.mOrderModel.getOrderStartTime());
    }

    /**
     * D8: the custom-route tab opens with the airport as start; the same place at both ends, a
     * missing passenger and a missing time are refused; with all chosen the matching routes reach
     * the map, priced by the route.
     */
    @Test
    public void customRouteToMap() {
        ActivityController<MainActivity> main = main("13805000008");
        tapText(main.get().findViewById(R.id.rv_order_type), "定制专线");
        Screens.Opened<CustomizationActivity> custom = open(main, CustomizationActivity.class);
        // made anew from its saved state, as after a rotation: its pages work as before
        custom.controller.recreate();
        CustomizationActivity a = custom.get();

        // Page 2 is the third tab. The short idle lets the tab strip scroll before it is measured
        // and captured.
        a.getBinding().viewPager.setCurrentItem(2, false);
        Host.idleFor(300);
        // two tabs fit the width: the third, selected, stays in view when drawn at another width
        Host.screenshot(a, "d8-third-tab");
        // The first child of the TabLayout is the strip of tabs, and that strip's child 2 is the
        // third tab.
        View third = ((ViewGroup) a.getBinding().tabLayout.getChildAt(0)).getChildAt(2);
        // The third tab must be selected, and its right edge must be no further right than the
        // scrolled offset plus the layout's width, so it lies inside the visible area.
        assertTrue(third.isSelected() && third.getRight() <= a.getBinding().tabLayout.getScrollX() + a.getBinding().tabLayout.getWidth());
        ItemFragmentCustomizationSendBinding others = (ItemFragmentCustomizationSendBinding) a.mCustomizationShipmentFragment.getBinding();
        // The order model and the routes load asynchronously, so the wait needs a model and the
        // loading flag off.
        Host.idleUntil("the routes", () -> a.getViewModel().mOrderModel.get() != null && !a.getViewModel().showLoading.get(), 20000);
        others.tvAirplaneStartAddress.performClick();
        pickInSheet("人民广场");
        others.tvAirplaneEndAddress.performClick();
        pickInSheet("人民广场");
        a.getBinding().include.tvTitleRight.performClick();
        // With the same place chosen at both ends, finishing is refused before the other checks
        // run.
        assertEquals("起点不能同终点为同一地址", ShadowToast.getTextOfLatestToast());

        a.getBinding().viewPager.setCurrentItem(0, false);
        ItemFragmentCustomizationSendBinding page = (ItemFragmentCustomizationSendBinding) a.mCustomizationPickFragment.getBinding();
        // Page 0 starts with the airport as its start, so only the end needs picking.
        Host.idleUntil("the airport as start", () -> "长春龙嘉国际机场".equals(text(page.tvAirplaneStartAddress)), 20000);
        page.tvAirplaneEndAddress.performClick();
        pickInSheet("人民广场");
        Host.idleUntil("the chosen end", () -> "人民广场".equals(text(page.tvAirplaneEndAddress)), 20000);
        a.getBinding().include.tvTitleRight.performClick();
        // With both ends set, the next refusal is for the missing passenger.
        assertEquals("请选择乘坐人", ShadowToast.getTextOfLatestToast());

        tap(page.selectTakePeople);
        Screens.Opened<SelectPersonActivity> person = open(custom.controller, SelectPersonActivity.class);
        ((EditText) person.get().findViewById(R.id.et_other_name)).setText("张三");
        ((EditText) person.get().findViewById(R.id.et_other_mobile)).setText("13912345678");
        person.get().getBinding().includeTitle.tvTitleRight.performClick();
        // SelectPersonActivity finishes with 3 once another passenger's name and mobile are
        // confirmed.
        assertEquals(3, back(custom.controller, person));
        assertEquals("张三", text(page.tvPeopleName));
        a.getBinding().include.tvTitleRight.performClick();
        assertEquals("请选择用车时间", ShadowToast.getTextOfLatestToast());

        tap(page.tvAirplaneTime);
        Dialog time = ShadowDialog.getLatestDialog();
        // Confirming the time dialog without changing it still sets a start time later than now.
        time.findViewById(R.id.time_ok_btn).performClick();
        assertTrue(a.getViewModel().mOrderModel.get().getOrderStartTime() > System.currentTimeMillis());
        a.getBinding().include.tvTitleRight.performClick();
        // The matching routes are read from the custom screen's result intent before back detaches
        // it.
        List<CustomizationAddressModel.listBean> routes = (List<CustomizationAddressModel.listBean>)
                shadowOf(a).getResultIntent().getSerializableExtra("customizationResult");
        // The custom-route screen finishes with 21, and three routes are expected to match.
        assertEquals(21, back(main, custom));
        assertEquals(3, routes.size());
        OrderModel order = main.get().mMainViewModel.mOrderModel;
        assertEquals("长春龙嘉国际机场", order.getStartName());
        assertEquals("人民广场", order.getEndName());
        assertEquals("张三", order.getPassengerName());
        // Choosing someone else in SelectPersonActivity marks the order with otherPassenger 1.
        assertEquals(1, order.getOtherPassenger());
        // The estimate is taken from the first matching route. The doubles are compared within
        // 0.001, and the label shows the price in the format that MoneyUtils.formatMoney produces.
        assertEquals(routes.get(0).getPrice(), order.getEvaluationPrice(), 0.001);
        assertEquals("预估价 " + MoneyUtils.formatMoney(routes.get(0).getPrice()) + "元",
                text(main.get().findViewById(R.id.order_money)));
        assertEquals("张三", text(main.get().findViewById(R.id.tv_name)));
    }

    /** Taps the place in the route-end sheet showing. */
    private static void pickInSheet(String place) {
        // The sheet is whichever dialog was shown last, so this must be called right after the tap
        // that opens it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = sheet.findViewById(R.id.wheelView);
        Host.idleUntil("\"" + place + "\" in the sheet", () -> withText(list, place) != null, 20000);
        View row = withText(list, place);
        // The climb stops at the list's direct child, because indexOfChild below only finds direct
        // children.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // The adapter position is the child's index plus the first visible position. For example,
        // child 2 with first visible position 5 is item 7.
        list.performItemClick(row, list.indexOfChild(row) + list.getFirstVisiblePosition(), 0);
    }

    /** Drags the row of the list from right to left, as a finger would. */
    private static void swipeLeft(ListView list, View row) {
        // The gesture runs along the row's vertical middle, starting 10 px in from the list's
        // right edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves, 10 ms apart, each step 60 px further left. For a 480 px list they go
            // from 470 to 410, 350, 290, 230 and 170.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - i * 60, y, 0));
        }
        // The finger lifts at 60 ms, 300 px left of the start, where the last move ended.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, from - 300, y, 0));
    }
}
