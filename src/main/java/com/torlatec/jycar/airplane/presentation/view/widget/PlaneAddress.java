/*
 * Opens as a full-width dialog pinned to the bottom of the screen and loads a city's airports
 * through CityAirport each time changeCity runs. The loaded list is kept in airportList, which
 * both the list's click handler and setDataByPosition index, so the most recent load decides what
 * a position means. Choosing another city starts a route with request code 8, so the chosen city
 * comes back as an activity result to the hosting PickSendMachineActivity.
 */
package com.torlatec.jycar.airplane.presentation.view.widget;

import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.interactor.CityAirport;
import com.torlatec.jycar.airplane.presentation.listener.SelectPlaneAddressListener;
import com.torlatec.jycar.airplane.presentation.model.CityAirportModel;
import com.torlatec.jycar.airplane.presentation.view.activity.PickSendMachineActivity;
import com.torlatec.jycar.airplane.presentation.view.adapter.PlaneAddressAdapter;
import com.torlatec.jycar.airplane.presentation.viewmodel.PickSendMachineViewModel;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the airports of one city. A tapped airport goes to the listener; for types
 * 0 and 1 the first airport is written into the activity's view model as the start or end address
 * of a fresh OrderModel.
 */
public class PlaneAddress extends Dialog {

    /**
     * Both the display size and the view model come from this activity; its getViewModel() is cast
     * to PickSendMachineViewModel wherever it is read.
     */
    private PickSendMachineActivity pickSendMachineActivity;
    private LinearLayout btnCityName;
    private TextView cityText;
    private ListView mListView;
    /**
     * Receives the airport tapped in the list; only the type 2 path calls it, so setListener must
     * run before such a tap.
     */
    private SelectPlaneAddressListener listener;
    /**
     * Latest airports returned by CityAirport; starts empty and is replaced on every onNext.
     */
    private List<CityAirportModel> airportList;

    public PlaneAddress(@NonNull PickSendMachineActivity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.pickSendMachineActivity = activity;

        setContentView(R.layout.airplane_dialog_address);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

            WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            // Matches the dialog width to the screen width so the sheet spans edge to edge.
            p.width = d.getWidth();
            getWindow().setAttributes(p); // 设置生效

            dialogWindow.setAttributes(p);
        }

        init();
    }

    private void init() {
        airportList = new ArrayList<>();

        mListView = (ListView) this.findViewById(R.id.wheelView);
        btnCityName = (LinearLayout) this.findViewById(R.id.choose_city_btn);
        cityText = (TextView) this.findViewById(R.id.cityText);

        findViewById(R.id.time_cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the city chooser with the current city name as curCity; passing request
                // code 8 starts it for a result, which is delivered to pickSendMachineActivity.
                ARouter.getInstance()
                        .build("/address/chooseCity")
                        .withString("curCity", ((PickSendMachineViewModel)pickSendMachineActivity.getViewModel()).curCityName)
                        .navigation(pickSendMachineActivity, 8);
            }
        });
    }

    /**
     * 改变城市
     *
     * @param cityName 城市名
     * @param cityCode 城市code
     * @param type     城市属性 0起点 1终点
     */
    public void changeCity(final String cityName, String cityCode, final int

            type) {
        // The label changes at once, before the airport request completes and even if it fails.
        cityText.setText(cityName);
        CityAirport cityAirport = new CityAirport();
        cityAirport.getMap().put("cityCode", cityCode);
        cityAirport.execute(new ProcessErrorSubscriber<List<CityAirportModel>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(final List<CityAirportModel> airportModels) {
                // Stored in the field rather than used only locally, because the click handler and
                // setDataByPosition read the field later.
                airportList = airportModels;

                // Type 2 lets the user choose from the list; any other type takes the first
                // airport without showing a choice.
                if (type == 2) {

                    List<String> listStr = new ArrayList<>();
                    for (CityAirportModel airportModel : airportList) {
                        listStr.add(airportModel.getAirportName());
                    }
                    PlaneAddressAdapter adapter = new PlaneAddressAdapter(airportList);
                    mListView.setAdapter(adapter);
                    // Positions index airportList, the same list handed to the adapter, until
                    // another load replaces it; a tap reports that airport and closes the sheet.
                    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The listener set by the view model fills the end it was opened for.
                            listener.callback(airportList.get(position));
                            dismiss();
                        }
                    });

                } else {

                    // A null or empty result leaves the view model's order untouched.
                    if(airportModels != null && airportModels.size() > 0){
                        setDataByPosition(0, type);

                    }
                }
            }
        });
    }

    /**
     * Loads the city's airports; the tab the list was opened on needs no keeping, the listener
     * knows which end it fills.
     */
    public void changeCity(String cityName, String cityCode, int type, int curItem) {
        changeCity(cityName, cityCode, type);
    }

    /**
     * Builds a fresh OrderModel, so only the end selected by type is filled and the other end
     * keeps OrderModel's defaults; a type other than 0 or 1 stores a model with neither end set.
     * Example: type 1 with position 0 copies the first airport's name into both EndName and
     * EndAddress and its code into AirCodeSend.
     */
    private void setDataByPosition(int position, int type) {
        OrderModel orderModel = new OrderModel();
        if (type == 0) {
            orderModel.setStartName(airportList.get(position).getAirportName());
            orderModel.setStartCityCode(airportList.get(position).getCityCode());
            orderModel.setStartAddress(airportList.get(position).getAirportName());
            orderModel.setStartLat(airportList.get(position).getAirportLat());
            orderModel.setStartLng(airportList.get(position).getAirportLng());
            orderModel.setAirCodeReceive(airportList.get(position).getAirportCode());
        } else if (type == 1) {

            orderModel.setEndName(airportList.get(position).getAirportName());
            orderModel.setEndCityCode(airportList.get(position).getCityCode());
            orderModel.setEndAddress(airportList.get(position).getAirportName());
            orderModel.setEndLat(airportList.get(position).getAirportLat());
            orderModel.setEndLng(airportList.get(position).getAirportLng());
            orderModel.setAirCodeSend(airportList.get(position).getAirportCode());

        }
        ((PickSendMachineViewModel)pickSendMachineActivity.getViewModel()).mOrderModel.set(orderModel);
        ((PickSendMachineViewModel)pickSendMachineActivity.getViewModel()).mOrderModel.notifyChange();
    }

    public void setListener(SelectPlaneAddressListener listener) {
        this.listener = listener;
    }
}
