/*
 * Drives the wallet's invoice screens and family-account screens end to end under Robolectric by
 * clicking through real activities and checking what they show and which intents they start. Each
 * test signs in with its own phone number through InvoiceHost.wallet, then seeds the server
 * directly with top-ups, finished trips, invoice applications or family bindings before it opens
 * any screen. The private helpers handle navigation, reading views and toasts, clicking list rows
 * once they are laid out, and reading receipts and order prices back from the server. The latest
 * toast and the static CommonDialog.mDialog are shared across screens, so every check reads them
 * right after the action that sets them.
 */
package com.torlatec.jycar.invoice;

import static com.torlatec.jycar.invoice.InvoiceHost.WAIT;
import static com.torlatec.jycar.invoice.InvoiceHost.appToken;
import static com.torlatec.jycar.invoice.InvoiceHost.map;
import static com.torlatec.jycar.invoice.InvoiceHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlatec.jycar.Host;
import com.torlatec.jycar.PhoneContacts;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.mywallet.presentation.InvoiceInfoBinding;
import com.torlatec.jycar.mywallet.presentation.activity.AccountDetailActivity;
import com.torlatec.jycar.mywallet.presentation.activity.AccountDetailTaActivity;
import com.torlatec.jycar.mywallet.presentation.activity.AccountExplainActivity;
import com.torlatec.jycar.mywallet.presentation.activity.OpenAccountActivity;
import com.torlatec.jycar.mywallet.presentation.activity.OpenSuccessActivity;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceByMoneyItemInfo;
import com.torlatec.jycar.mywallet.presentation.view.activity.FamilyAccountActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceByMoneyActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceByOrderListActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHelpActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryDetailActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryDetailQrcodeActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryOrderActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHistoryRegetActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceInfoActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceManagementActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceRuleActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Wallet jobs E8-E15: the invoice hub and help, invoices by amount and by trips, their details and
 * submit, the history with its e-invoice and resend, and family accounts (both sides). Each runs
 * from the app's start: login, Main's drawer, the wallet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EInvoiceTest {

    /**
     * Clicks the wallet's invoice-control icon and returns the started InvoiceManagementActivity,
     * so callers get a live hub screen rather than just its intent.
     */
    private static InvoiceManagementActivity hub(MyWalletActivity wallet) {
        wallet.getBinding().ivControlOverInvoices.performClick();
        return Host.next(InvoiceManagementActivity.class);
    }

    /**
     * Opens invoicing by amount from the hub and blocks until the view model's totalMoney equals
     * the expected two-decimal string and exactly one row is laid out. A top-up of "200", for
     * example, is awaited as "200.00". The single row is the default line, so later calls to
     * line(byMoney, 0) are sure to find it.
     */
    private static InvoiceByMoneyActivity byMoney(InvoiceManagementActivity hub, String total) {
        hub.getBinding().ivInvoice.performClick();
        InvoiceByMoneyActivity byMoney = Host.next(InvoiceByMoneyActivity.class);
        Host.idleUntil("the invoiceable amount", () -> total.equals(byMoney.getViewModel().totalMoney.get())
                && byMoney.getBinding().recyclerView.getChildCount() == 1, WAIT);
        return byMoney;
    }

    /**
     * Returns the text of the most recent toast. Every toast replaces the one before it, so each
     * check must read it right after the click that raised it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the text of the TextView with the given id inside a list or recycler row, as a String
     * for assertEquals.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Idles briefly so a row that was just added or rebound is laid out, then returns that row's
     * amount field. getChildAt counts only the laid-out children, so the index must be one of the
     * rows on screen.
     */
    private static EditText line(InvoiceByMoneyActivity byMoney, int index) {
        Host.idleFor(60);
        return byMoney.getBinding().recyclerView.getChildAt(index).findViewById(R.id.invoiceMoneyText);
    }

    /**
     * Posts for page 1 of the signed-in passenger's receipt history and returns its data array.
     * Tests compare its size before and after a submit, and they index into it to get invoice ids.
     */
    private static JsonArray receipts() {
        return post(appToken(), "/JQiCar/receipt/getReceiptHis", map("page", 1)).getAsJsonArray("data");
    }

    /**
     * Asks the test server's control call for the order and reads its realPrice. Every trip amount
     * the tests expect is built from this server price, not from the fare given to finishedTrip.
     */
    private static double price(String orderId) throws Exception {
        return new Gson().fromJson(Host.server().control("/stub/order", "orderId", orderId), JsonObject.class)
                .get("realPrice").getAsDouble();
    }

    /**
     * Formats to exactly two decimals with Locale.ROOT, so the decimal separator is always a dot
     * whatever the default locale is. A sum of 87.69999999999999, for example, becomes "87.70" and
     * matches the screens' text.
     */
    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /**
     * Idles so the rows are bound, then clicks the row's own view, which is where the recycler
     * adapters put their click handling.
     */
    private static void clickRow(RecyclerView list, int index) {
        Host.idleFor(60);
        list.getChildAt(index).performClick();
    }

    /**
     * A ListView reports taps through performItemClick with the child view, its position and its
     * id. This reaches the list's item listener the way a real tap does, which a plain click on
     * the row would not.
     */
    private static void clickRow(ListView list, int index) {
        Host.idleFor(60);
        list.performItemClick(list.getChildAt(index), index, list.getItemIdAtPosition(index));
    }

    @Test
    public void e8InvoiceHubAndHelp() {
        // Opens the hub for its own number, and its title must read as the invoice-management
        // page.
        InvoiceManagementActivity hub = hub(InvoiceHost.wallet("13807000008"));
        assertEquals("发票管理", hub.getBinding().include.tvTitleCenter.getText().toString());

        // These three tiles are checked only by the intent each one starts, read with
        // Host.nextIntent in click order, so none of their screens is built here.
        hub.getBinding().ivInvoice.performClick();
        assertEquals(InvoiceByMoneyActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        hub.getBinding().ivInvoiceHistory.performClick();
        assertEquals(InvoiceHistoryActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        hub.getBinding().ivInvoiceRule.performClick();
        assertEquals(InvoiceRuleActivity.class.getName(), Host.nextIntent().getComponent().getClassName());

        hub.getBinding().ivInvoiceHelp.performClick();
        InvoiceHelpActivity help = Host.next(InvoiceHelpActivity.class);
        // Help opened from the hub carries type 1. With that type the screen shows the wallet tip
        // and keeps the refund section hidden.
        assertEquals(1, help.type);
        assertEquals(help.getString(R.string.str_invoice_help), help.getBinding().include.tvTitleCenter.getText().toString());
        assertEquals(help.getString(R.string.str_invoice_wallet_tip), help.getBinding().tvMessage.getText().toString());
        assertEquals(View.GONE, help.getBinding().llRefund.getVisibility());
        // the refund drop-down belongs to the refund help only
        help.getBinding().include.ivTitleRight.performClick();
        assertEquals(View.GONE, help.getBinding().tvRefundDetail.getVisibility());

        // customer service: the prompt, then the dialer
        help.getBinding().llPhone.getChildAt(1).performClick();
        // CommonDialog.mDialog holds the dialog that was shown most recently. Reading it here gets
        // the call prompt this click just opened.
        CommonDialog prompt = CommonDialog.mDialog;
        assertTrue(prompt.isShowing());
        Host.screenshot(help, "e8_help_call");
        assertEquals("4000 000 000", ((TextView) prompt.findViewById(R.id.tv_dialog_content_top)).getText().toString());
        // The right button confirms the call. The dial intent keeps the number's spaces inside its
        // tel: URI.
        prompt.findViewById(R.id.btn_dialog_right).performClick();
        Intent dial = Host.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000 000 000", dial.getData().toString());
    }

    @Test
    public void e9InvoiceByAmount() {
        MyWalletActivity wallet = InvoiceHost.wallet("13807000009");
        // A top-up of 200 makes "200.00" the invoiceable amount that byMoney waits for.
        InvoiceHost.topUp(appToken(), "200");
        InvoiceByMoneyActivity byMoney = byMoney(hub(wallet), "200.00");
        View commit = byMoney.getBinding().commit;
        // one line of the whole invoiceable amount
        assertEquals("200.00", line(byMoney, 0).getText().toString());
        // travelMoney is the sum of amount × count over all lines. A selected commit button is how
        // the screen shows that submitting is allowed.
        assertEquals("200.00", byMoney.getViewModel().travelMoney.get());
        assertTrue(commit.isSelected());

        // a line under 10 yuan blocks the commit
        line(byMoney, 0).setText("5");
        assertFalse(commit.isSelected());
        // The tip is per row: it appears under the line that is below the minimum.
        assertEquals(View.VISIBLE, byMoney.getBinding().recyclerView.getChildAt(0).findViewById(R.id.invoiceTipsText).getVisibility());
        // 150 is at least 10 and no more than 200, so commit is allowed again.
        line(byMoney, 0).setText("150");
        assertTrue(commit.isSelected());

        // a second line; the sum may not pass the invoiceable amount
        byMoney.getBinding().addLineText.performClick();
        // Two lines give 150 + 60 = 210, which is over the 200.00 limit, so commit is blocked and
        // the limit tip appears.
        line(byMoney, 1).setText("60");
        assertEquals("210.00", byMoney.getViewModel().travelMoney.get());
        assertFalse(commit.isSelected());
        assertEquals(View.VISIBLE, byMoney.getBinding().tipsText.getVisibility());
        assertEquals("超过200.00元可开票额度", byMoney.getBinding().tipsText.getText().toString());
        // The amount is set to 25 and the count then raised to 2, which gives 150 + 25 × 2 = 200.
        // That equals the limit without passing it, so the tip hides and commit is allowed.
        line(byMoney, 1).setText("25");
        Host.idleFor(60);
        // The idles around the click let the second row exist before it is tapped and rebind
        // afterwards with its new count.
        byMoney.getBinding().recyclerView.getChildAt(1).findViewById(R.id.invoiceCountInCreaseText).performClick();
        Host.idleFor(60);
        assertEquals("2", text(byMoney.getBinding().recyclerView.getChildAt(1), R.id.invoiceCountText));
        assertEquals("200.00", byMoney.getViewModel().travelMoney.get());
        assertEquals(View.GONE, byMoney.getBinding().tipsText.getVisibility());
        assertTrue(commit.isSelected());
        // at the limit no line is added
        byMoney.getBinding().addLineText.performClick();
        Host.idleFor(60);
        // The adapter still holds 2 lines after the add click, because the sum already equals the
        // invoiceable amount.
        assertEquals(2, byMoney.getBinding().recyclerView.getAdapter().getItemCount());
        Host.screenshot(byMoney, "e9_by_amount");

        // Commit starts the details form with flag 2 for invoicing by amount (e10 gets flag 1 for
        // trips). The lines travel as a serializable list.
        commit.performClick();
        Intent info = Host.nextIntent();
        assertEquals(InvoiceInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(2, info.getIntExtra("flag", 0));
        assertEquals("200.00", info.getStringExtra("travelMoney"));
        // getSerializableExtra returns a plain Serializable, so the cast to the line list is
        // unchecked.
        @SuppressWarnings("unchecked")
        List<InvoiceByMoneyItemInfo> lines = (List<InvoiceByMoneyItemInfo>) info.getSerializableExtra("invoiceByMoneyViewModelList");
        assertEquals(2, lines.size());
        // Each line keeps its amount as it was typed, "150" and not "150.00", together with its
        // count.
        assertEquals("150", lines.get(0).getMoney());
        assertEquals(1, lines.get(0).getNum());
        assertEquals("25", lines.get(1).getMoney());
        assertEquals(2, lines.get(1).getNum());

        // the title's right text switches to invoicing by trips
        byMoney.getBinding().includeTitle.tvTitleRight.performClick();
        assertEquals(InvoiceByOrderListActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
    }

    @Test
    public void e10InvoiceByTrips() throws Exception {
        MyWalletActivity wallet = InvoiceHost.wallet("13807000010");
        String token = appToken();
        InvoiceHost.topUp(token, "300");
        // Two finished trips are recorded for this passenger. Their prices a and b are read back
        // from the server, and every expected amount below is built from them.
        String first = InvoiceHost.finishedTrip(token, null, "人民广场", "长春站", 43.90);
        String second = InvoiceHost.finishedTrip(token, null, "长春站", "净月潭", 43.80);
        double a = price(first);
        double b = price(second);

        InvoiceByMoneyActivity byMoney = byMoney(hub(wallet), "300.00");
        byMoney.getBinding().includeTitle.tvTitleRight.performClick();
        InvoiceByOrderListActivity trips = Host.next(InvoiceByOrderListActivity.class);
        RecyclerView list = trips.getBinding().recycleViewList;
        // Waiting for both the adapter count and the laid-out child count ensures clickRow has
        // rows to tap.
        Host.idleUntil("the finished trips", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, WAIT);
        // totalMoney is the sum of both trips' prices, formatted to two decimals.
        assertEquals(money(a + b), trips.getViewModel().totalMoney.get());
        assertEquals(View.GONE, trips.getBinding().emptyLayout.getVisibility());

        // nothing chosen: a prompt, no screen
        trips.getBinding().commit.performClick();
        // The empty selection is refused with a toast, and no activity is started.
        assertEquals("请选择订单...", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // a tap selects a trip, a second tap drops it
        clickRow(list, 0);
        assertEquals("1", trips.getViewModel().travelNumber.get());
        String one = trips.getViewModel().travelMoney.get();
        // The test does not fix the trips' order in the list, so row 0 may be either trip and
        // either price is accepted.
        assertTrue(one, one.equals(money(a)) || one.equals(money(b)));
        assertTrue(trips.getBinding().commit.isSelected());
        clickRow(list, 0);
        assertEquals("0", trips.getViewModel().travelNumber.get());
        // With nothing selected the money reads "0" and not "0.00", which is a different format
        // from a non-empty selection.
        assertEquals("0", trips.getViewModel().travelMoney.get());
        assertFalse(trips.getBinding().commit.isSelected());

        // Selecting both rows gives a count of 2 and money(a + b) as the total.
        clickRow(list, 0);
        clickRow(list, 1);
        assertEquals("2", trips.getViewModel().travelNumber.get());
        assertEquals(money(a + b), trips.getViewModel().travelMoney.get());
        Host.screenshot(trips, "e10_by_trips");
        trips.getBinding().commit.performClick();
        Intent info = Host.nextIntent();
        assertEquals(InvoiceInfoActivity.class.getName(), info.getComponent().getClassName());
        // Flag 1 marks invoicing by trips. The order id list must hold both trip ids, in any
        // order.
        assertEquals(1, info.getIntExtra("flag", 0));
        assertEquals(money(a + b), info.getStringExtra("travelMoney"));
        ArrayList<String> ids = info.getStringArrayListExtra("selectOrderIdList");
        assertEquals(2, ids.size());
        assertTrue(ids.contains(first) && ids.contains(second));

        // the title's right text goes back to invoicing by amount
        trips.getBinding().includeTitle.tvTitleRight.performClick();
        // The right-title link finishes this screen, which returns to the by-amount screen under
        // it instead of starting a new one.
        assertTrue(trips.isFinishing());
    }

    @Test
    public void e11InvoiceDetailsAndSubmit() {
        MyWalletActivity wallet = InvoiceHost.wallet("13807000011");
        InvoiceHost.topUp(appToken(), "100");
        // With the single default line of 100.00, commit goes straight to the details form.
        byMoney(hub(wallet), "100.00").getBinding().commit.performClick();
        InvoiceInfoActivity info = Host.next(InvoiceInfoActivity.class);
        InvoiceInfoBinding form = info.getBinding();
        assertEquals("100.00", form.invoiceMoney.getText().toString());
        // The company head is selected when the form opens.
        assertTrue(form.companyLayout.isSelected());

        form.commit.performClick();
        // Validation runs in order: the title first, then the tax number for a company, then the
        // e-mail, then the e-mail's format. Each click reports only the first gap it finds.
        assertEquals("请输入发票抬头", toast());
        form.etInvoiceRise.setText("长春某某科技有限公司");
        form.commit.performClick();
        assertEquals("请输入纳税人识别号", toast());

        // a person needs no tax number
        form.personalLayout.performClick();
        assertEquals(View.GONE, form.taxNoLayout.getVisibility());
        form.commit.performClick();
        assertEquals("请输入电子邮箱", toast());
        // An address with no domain suffix counts as present but malformed.
        form.invoiceEmailText.setText("finance@example");
        form.commit.performClick();
        assertEquals("请输入正确的电子邮箱", toast());
        form.invoiceEmailText.setText("finance@example.com");
        // With a personal head, a title and a well-formed e-mail are enough for commit to be
        // allowed.
        assertTrue(form.commit.isSelected());

        // a company does
        form.companyLayout.performClick();
        assertEquals(View.VISIBLE, form.taxNoLayout.getVisibility());
        // Switching back to company brings back the tax-number row and withdraws commit, because
        // that field is still empty.
        assertFalse(form.commit.isSelected());
        form.commit.performClick();
        assertEquals("请输入纳税人识别号", toast());
        // The history is still empty, which shows that none of the refused clicks reached the
        // server.
        assertEquals(0, receipts().size());
        form.tvDutyNumberText.setText("91220100MA00000001");
        assertTrue(form.commit.isSelected());
        form.commit.performClick();
        // The submit runs asynchronously, so the test waits for the success dialog and its sure
        // button before it reads the server.
        Host.idleUntil("the success prompt", () -> CommonDialog.mDialog != null && CommonDialog.mDialog.isShowing()
                && CommonDialog.mDialog.findViewById(R.id.btn_sure) != null, WAIT);
        Host.screenshot(info, "e11_submitted");

        JsonArray sent = receipts();
        assertEquals(1, sent.size());
        JsonObject receipt = sent.get(0).getAsJsonObject();
        // The stored record keeps the form's choices: type 1 for a company head (the personal
        // apply in e12 posts type 2), flag 2 for invoicing by amount, the head, the tax number,
        // the e-mail and the money as "100.00".
        assertEquals(1, receipt.get("type").getAsInt());
        assertEquals(2, receipt.get("flag").getAsInt());
        assertEquals(1, receipt.get("status").getAsInt());
        assertEquals("长春某某科技有限公司", receipt.get("head").getAsString());
        assertEquals("91220100MA00000001", receipt.get("taxNo").getAsString());
        assertEquals("finance@example.com", receipt.get("email").getAsString());
        assertEquals("100.00", receipt.get("money").getAsString());

        // Confirming the success dialog finishes the form.
        CommonDialog.mDialog.findViewById(R.id.btn_sure).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void e12InvoiceHistoryDetailAndTrips() throws Exception {
        MyWalletActivity wallet = InvoiceHost.wallet("13807000012");
        String token = appToken();
        InvoiceHost.topUp(token, "300");
        String trip = InvoiceHost.finishedTrip(token, null, "人民广场", "长春站", 43.90);
        // a company invoice for the trip, then a personal one by amount
        post(token, "/JQiCar/receipt/applyReceipt", map("flag", 1, "type", 1, "head", "长春某某科技有限公司",
                "taxNo", "91220100MA00000001", "email", "finance@example.com", "orderIdList", List.of(trip)));
        post(token, "/JQiCar/receipt/applyReceipt", map("flag", 2, "type", 2, "head", "张三",
                "email", "zhang@example.com", "receiptMnyNum", List.of(map("money", "50", "num", 2))));
        // The server history is read with the later application first, so index 1 is the trip
        // invoice, matching the order of the screen's list below.
        String tripInvoice = receipts().get(1).getAsJsonObject().get("id").getAsString();
        // The control call issues only the trip invoice. The other one stays in the applying
        // state, so the two rows show different states.
        Host.server().control("/stub/invoice/issue", "id", tripInvoice);

        InvoiceManagementActivity hub = hub(wallet);
        hub.getBinding().ivInvoiceHistory.performClick();
        InvoiceHistoryActivity history = Host.next(InvoiceHistoryActivity.class);
        RecyclerView list = history.getBinding().recycleView;
        Host.idleUntil("the invoices", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, WAIT);
        View byAmount = list.getChildAt(0);
        assertEquals("开票中", text(byAmount, R.id.invoiceState));
        // The amount row shows the line total, 50 × 2 = 100.00.
        assertEquals("100.00", text(byAmount, R.id.invoiceMoney));
        assertNotNull(InvoiceHost.withText(byAmount, history.getString(R.string.str_history_monty_tips)));
        View byTrips = list.getChildAt(1);
        assertEquals("已开票", text(byTrips, R.id.invoiceState));
        assertEquals(money(price(trip)), text(byTrips, R.id.invoiceMoney));
        // InvoiceHost.withText finds a view with this exact text inside the row. Here it checks
        // the trip count that the trip invoice shows.
        assertNotNull(InvoiceHost.withText(byTrips, "包含1个行程"));
        // The date is shown in a form that contains the 年 year marker.
        assertTrue(text(byTrips, R.id.invoiceDate).contains("年"));

        // the issued company invoice: tax number, resend, its trips
        clickRow(list, 1);
        InvoiceHistoryDetailActivity detail = Host.next(InvoiceHistoryDetailActivity.class);
        Host.screenshot(detail, "e12_detail");
        assertEquals("长春某某科技有限公司", detail.getBinding().invoiceHead.getText().toString());
        assertEquals("91220100MA00000001", detail.getBinding().invoicetax.getText().toString());
        // The tax number is shown or hidden through its parent row, so the row's visibility is
        // what matters.
        assertEquals(View.VISIBLE, ((View) detail.getBinding().invoicetax.getParent()).getVisibility());
        assertEquals("finance@example.com", detail.getBinding().invoiceAcceptEmail.getText().toString());
        assertEquals("已开票", detail.getBinding().invoiceTypeTextState.getText().toString());
        assertEquals(View.VISIBLE, detail.getBinding().regetInvoiceText.getVisibility());
        assertEquals(View.VISIBLE, detail.getBinding().invoiceHistoryOrderLayout.getVisibility());
        // The trips row opens the list of the trips this invoice covers.
        detail.getBinding().invoiceHistoryOrderLayout.performClick();
        InvoiceHistoryOrderActivity trips = Host.next(InvoiceHistoryOrderActivity.class);
        RecyclerView tripList = trips.getBinding().recycleView;
        Host.idleUntil("the invoice's trips", () -> tripList.getChildCount() == 1, WAIT);
        assertEquals("人民广场", text(tripList.getChildAt(0), R.id.invoiceStartAddress));
        assertEquals("长春站", text(tripList.getChildAt(0), R.id.invoiceTargetAddress));
        // The money is checked with contains rather than equals, so other text around the amount
        // is allowed.
        assertTrue(text(tripList.getChildAt(0), R.id.invoiceMoney).contains(money(price(trip))));

        // the personal one by amount, still applying: no tax number, no resend, no trips
        clickRow(list, 0);
        InvoiceHistoryDetailActivity applying = Host.next(InvoiceHistoryDetailActivity.class);
        assertEquals("张三", applying.getBinding().invoiceHead.getText().toString());
        assertEquals(View.GONE, ((View) applying.getBinding().invoicetax.getParent()).getVisibility());
        assertEquals(View.GONE, applying.getBinding().regetInvoiceText.getVisibility());
        assertEquals(View.GONE, applying.getBinding().invoiceHistoryOrderLayout.getVisibility());
    }

    @Test
    public void e13EInvoiceImageAndResend() throws Exception {
        MyWalletActivity wallet = InvoiceHost.wallet("13807000013");
        String token = appToken();
        InvoiceHost.topUp(token, "100");
        // A personal invoice for a single line of 100 × 1.
        post(token, "/JQiCar/receipt/applyReceipt", map("flag", 2, "type", 2, "head", "李四",
                "email", "li@example.com", "receiptMnyNum", List.of(map("money", "100", "num", 1))));
        String id = receipts().get(0).getAsJsonObject().get("id").getAsString();
        // Only an issued invoice shows the resend link, so the invoice is issued before the
        // screens open.
        Host.server().control("/stub/invoice/issue", "id", id);

        InvoiceManagementActivity hub = hub(wallet);
        hub.getBinding().ivInvoiceHistory.performClick();
        InvoiceHistoryActivity history = Host.next(InvoiceHistoryActivity.class);
        Host.idleUntil("the invoice", () -> history.getBinding().recycleView.getChildCount() == 1, WAIT);
        clickRow(history.getBinding().recycleView, 0);
        InvoiceHistoryDetailActivity detail = Host.next(InvoiceHistoryDetailActivity.class);
        detail.getBinding().regetInvoiceText.performClick();
        InvoiceHistoryDetailQrcodeActivity image = Host.next(InvoiceHistoryDetailQrcodeActivity.class);
        // The e-invoice image loads asynchronously. The wait ends once the view holds a
        // BitmapDrawable, and its width must be positive.
        Host.idleUntil("the e-invoice image", () -> image.getBinding().qrcodeImage.getDrawable() instanceof BitmapDrawable, WAIT);
        assertTrue(((BitmapDrawable) image.getBinding().qrcodeImage.getDrawable()).getBitmap().getWidth() > 0);
        Host.screenshot(image, "e13_einvoice");

        // the title's menu: save the image
        image.getBinding().include.ivTitleRight.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_save_image).performClick();
        // The toast is the saved prefix followed by the file path. The path is cut out after the
        // prefix, and the file must be non-empty to show the image was written.
        assertTrue(toast(), toast().startsWith("已保存到"));
        assertTrue(new File(toast().substring("已保存到".length())).length() > 0);

        // ... or send it to an e-mail address
        image.getBinding().include.ivTitleRight.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_send_mail).performClick();
        InvoiceHistoryRegetActivity resend = Host.next(InvoiceHistoryRegetActivity.class);
        View send = InvoiceHost.withText(resend, "发送");
        send.performClick();
        // These are the same checks as the e11 form, but these prompts end in an ellipsis.
        assertEquals("请输入电子邮箱...", toast());
        resend.getBinding().invoiceAcceptEmail.setText("li@example");
        send.performClick();
        assertEquals("请输入正确的电子邮箱...", toast());
        resend.getBinding().invoiceAcceptEmail.setText("li.si@example.com");
        send.performClick();
        // The send runs asynchronously. The test waits for a dialog whose top text is the
        // commit-success string.
        Host.idleUntil("the sent prompt", () -> CommonDialog.mDialog != null && CommonDialog.mDialog.isShowing()
                && resend.getString(R.string.str_invoice_commit_success).equals(((TextView) CommonDialog.mDialog
                .findViewById(R.id.tv_dialog_content_top)).getText().toString()), WAIT);
        // The control call lists the mails the server recorded. Exactly one is expected, for this
        // invoice id and the new address.
        JsonArray mails = new Gson().fromJson(Host.server().control("/stub/mails"), JsonArray.class);
        assertEquals(1, mails.size());
        assertEquals(id, mails.get(0).getAsJsonObject().get("invoiceId").getAsString());
        assertEquals("li.si@example.com", mails.get(0).getAsJsonObject().get("email").getAsString());

        // confirmed: back to the history, the image and resend screens closed
        CommonDialog.mDialog.findViewById(R.id.btn_dialog_right).performClick();
        assertEquals(InvoiceHistoryActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(resend.isFinishing());
        assertTrue(image.isFinishing());
    }

    @Test
    public void e14FamilyAccountOpenForAnother() {
        // Two contacts are seeded under keys 7 and 8, a mobile number written with spaces and a
        // landline. PhoneContacts.picked builds the pick result for a key further down.
        PhoneContacts.CONTACTS.put("7", new String[]{"女儿", "138 0700 0141"});
        PhoneContacts.CONTACTS.put("8", new String[]{"座机", "0431-8888888"});
        PhoneContacts.install();
        MyWalletActivity wallet = InvoiceHost.wallet("13807000140");
        ((View) wallet.getBinding().ivHeart.getParent()).performClick();
        // The controller is kept so that the family screen can be resumed after the screens opened
        // on top of it.
        ActivityController<FamilyAccountActivity> familyScreen = InvoiceHost.nextController(FamilyAccountActivity.class);
        FamilyAccountActivity family = familyScreen.get();
        // The empty-list check waits until loading has ended, otherwise the list could be empty
        // only because it has not loaded yet.
        Host.idleUntil("the empty list", () -> !family.getViewModel().showLoading.get(), WAIT);
        assertEquals(0, family.getBinding().rlSwipeAccount.getAdapter().getCount());
        assertEquals(View.VISIBLE, family.getBinding().llNoRelation.getVisibility());

        // the explanation
        ((View) InvoiceHost.withText(family, "关于亲情账户").getParent()).performClick();
        AccountExplainActivity explain = Host.next(AccountExplainActivity.class);
        // The explanation opened from the family list has account 1, and the one opened from the
        // agreement link has account 2.
        assertEquals(1, explain.account);
        WebView page = explain.findViewById(R.id.wv_acc_explain);
        assertNotNull(shadowOf(page).getLastLoadedUrl());
        explain.findViewById(R.id.page_back).performClick();
        assertTrue(explain.isFinishing());

        InvoiceHost.withText(family, "为TA开通").performClick();
        OpenAccountActivity open = Host.next(OpenAccountActivity.class);
        View confirm = InvoiceHost.withText(open, "确认开通");
        // Validation runs in order: my name, the other person's name, the phone number, and then a
        // refusal to open an account for one's own number.
        confirm.performClick();
        assertEquals("我的名称为空", toast());
        open.getBinding().etMyName.setText("妈妈");
        confirm.performClick();
        assertEquals("ta的名称为空", toast());
        open.getBinding().edTaName.setText("儿子");
        confirm.performClick();
        assertEquals("手机号码为空", toast());
        open.getBinding().etPhone.setText("13807000140");
        confirm.performClick();
        assertEquals("您不能为自己开通亲情账户", toast());

        // the number from the phone's contacts: a landline is refused, a mobile fills name and number
        View contacts = ((android.view.ViewGroup) open.getBinding().etPhone.getParent()).getChildAt(2);
        ShadowActivity shadowOpen = shadowOf(open);
        contacts.performClick();
        ShadowActivity.IntentForResult pick = shadowOpen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A landline pick is refused with a toast, and the phone field keeps the number it had
        // before.
        shadowOpen.receiveResult(pick.intent, Activity.RESULT_OK, PhoneContacts.picked("8"));
        assertEquals("手机号码不正确", toast());
        assertEquals("13807000140", open.getBinding().etPhone.getText().toString());
        contacts.performClick();
        pick = shadowOpen.getNextStartedActivityForResult();
        shadowOpen.receiveResult(pick.intent, Activity.RESULT_OK, PhoneContacts.picked("7"));
        assertEquals("女儿", open.getBinding().edTaName.getText().toString());
        // A mobile pick fills in the contact's name and the number with its spaces stripped out.
        assertEquals("13807000141", open.getBinding().etPhone.getText().toString());
        // Clearing the started activities keeps the pick intents from being read back as the next
        // started activity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        InvoiceHost.withText(open, "《亲情账户说明》").performClick();
        assertEquals(2, Host.next(AccountExplainActivity.class).account);

        // Confirming asks for confirmation with the bound number in the text. The dialog's right
        // button binds, opens the success screen and finishes the opening screen.
        confirm.performClick();
        assertEquals("确认要绑定13807000141为亲情账户吗?",
                ((TextView) CommonDialog.mDialog.findViewById(R.id.tv_dialog_content_top)).getText().toString());
        CommonDialog.mDialog.findViewById(R.id.btn_dialog_right).performClick();
        OpenSuccessActivity success = Host.next(OpenSuccessActivity.class);
        assertTrue(open.isFinishing());
        success.findViewById(R.id.btn_complete).performClick();
        assertTrue(success.isFinishing());

        // back on the list: the new account
        InvoiceHost.resume(familyScreen);
        ListView list = family.getBinding().rlSwipeAccount;
        Host.idleUntil("the opened account", () -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1, WAIT);
        Host.screenshot(family, "e14_list");
        assertEquals(View.GONE, family.getBinding().llNoRelation.getVisibility());
        assertEquals("女儿", text(list.getChildAt(0), R.id.tv_account_name));
        assertEquals("13807000141", text(list.getChildAt(0), R.id.tv_account_phone));

        // the server refuses the same number twice, and says so
        InvoiceHost.withText(family, "为TA开通").performClick();
        OpenAccountActivity again = Host.next(OpenAccountActivity.class);
        again.getBinding().etMyName.setText("妈妈");
        again.getBinding().edTaName.setText("女儿");
        again.getBinding().etPhone.setText("13807000141");
        InvoiceHost.withText(again, "确认开通").performClick();
        // The same number is bound a second time. The server refuses it, the refusal arrives as a
        // toast, and the opening screen stays open.
        CommonDialog.mDialog.findViewById(R.id.btn_dialog_right).performClick();
        Host.idleUntil("the refusal", () -> "该号码已开通家庭号".equals(toast()), WAIT);
        assertFalse(again.isFinishing());
    }

    @Test
    public void e15FamilyAccountDetailsMineAndTheirs() throws Exception {
        // another passenger opens an account for this one and pays a ride for it
        String mother = InvoiceHost.otherPassenger("13807000150");
        InvoiceHost.topUp(mother, "100");
        // The other passenger binds this passenger's number and then takes a ride with it, so this
        // account has one paid ride.
        post(mother, "/JQiCar/family/bindFamilyNumber", map("mainNumberName", "妈妈", "subNumberName", "儿子",
                "subNumberPhone", "13807000151"));
        InvoiceHost.finishedTrip(mother, "13807000151", "人民广场", "长春站", 43.90);

        MyWalletActivity wallet = InvoiceHost.wallet("13807000151");
        // and this one opens an account for a third number
        post(appToken(), "/JQiCar/family/bindFamilyNumber", map("mainNumberName", "爸爸", "subNumberName", "女儿",
                "subNumberPhone", "13807000152"));
        ((View) wallet.getBinding().ivHeart.getParent()).performClick();
        ActivityController<FamilyAccountActivity> familyScreen = InvoiceHost.nextController(FamilyAccountActivity.class);
        FamilyAccountActivity family = familyScreen.get();
        ListView list = family.getBinding().rlSwipeAccount;
        // The account this passenger opened is listed first, and the one opened for this passenger
        // second.
        Host.idleUntil("both accounts", () -> list.getChildCount() == 2, WAIT);
        assertEquals("女儿", text(list.getChildAt(0), R.id.tv_account_name));
        assertEquals("妈妈", text(list.getChildAt(1), R.id.tv_account_name));
        assertEquals("13807000150", text(list.getChildAt(1), R.id.tv_account_phone));

        // mine: opened for TA, no rides yet; ended
        clickRow(list, 0);
        AccountDetailTaActivity mine = Host.next(AccountDetailTaActivity.class);
        // The detail screen waits for its rides to load. An account with no rides shows the empty
        // view.
        Host.idleUntil("its rides", () -> !mine.getViewModel().showLoading.get(), WAIT);
        assertEquals("我为女儿开通亲情账户", mine.getBinding().tvName.getText().toString());
        assertEquals(View.VISIBLE, mine.getBinding().walletNone.getVisibility());
        InvoiceHost.withText(mine, "解除关系").performClick();
        assertEquals("解除后Ta将无法使用您的余额用车",
                ((TextView) CommonDialog.mDialog.findViewById(R.id.tv_dialog_content_top)).getText().toString());
        // In this confirmation the left button is the one that ends the relation, and success is
        // reported by a toast once the screen finishes.
        CommonDialog.mDialog.findViewById(R.id.btn_dialog_left).performClick();
        Host.idleUntil("ended", mine::isFinishing, WAIT);
        assertEquals("解除成功", toast());

        // After a resume only the account opened for this passenger is left.
        InvoiceHost.resume(familyScreen);
        Host.idleUntil("one account left", () -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1, WAIT);

        // theirs: opened for me, with the ride it paid; renamed, then ended from this side
        clickRow(list, 0);
        // The detail of an account opened for this passenger lists the rides the other side paid
        // for, shown as "start - end".
        AccountDetailActivity theirs = Host.next(AccountDetailActivity.class);
        ListView rides = theirs.getBinding().rlSwipeAccount;
        Host.idleUntil("the ride", () -> rides.getChildCount() == 1, WAIT);
        Host.screenshot(theirs, "e15_theirs");
        assertEquals("妈妈为我开通亲情账户", theirs.getBinding().tvName.getText().toString());
        assertEquals(View.GONE, theirs.getBinding().walletNone.getVisibility());
        assertEquals("人民广场 - 长春站", text(rides.getChildAt(0), R.id.tv_detail_route));

        // the pen beside the name
        ((android.view.ViewGroup) theirs.getBinding().tvName.getParent()).getChildAt(1).performClick();
        CommonDialog.mDialog.findViewById(R.id.btn_dialog_right).performClick();
        assertEquals("请输入姓名", toast());
        ((EditText) CommonDialog.mDialog.findViewById(R.id.et_name)).setText("老妈");
        CommonDialog.mDialog.findViewById(R.id.btn_dialog_right).performClick();
        assertEquals("老妈为我开通亲情账户", theirs.getBinding().tvName.getText().toString());

        InvoiceHost.withText(theirs, "解除关系").performClick();
        assertEquals("解除后您将无法使用Ta的余额用车",
                ((TextView) CommonDialog.mDialog.findViewById(R.id.tv_dialog_content_top)).getText().toString());
        CommonDialog.mDialog.findViewById(R.id.btn_dialog_left).performClick();
        Host.idleUntil("ended", theirs::isFinishing, WAIT);
        // Ending the relation from this side also removes it from the other passenger's own query,
        // which comes back empty.
        assertEquals(0, post(mother, "/JQiCar/family/queryFamilyNumber", map()).getAsJsonArray("data").size());

        // After the last account is gone, the list is empty and the no-relation view shows again.
        InvoiceHost.resume(familyScreen);
        Host.idleUntil("no account left", () -> list.getAdapter().getCount() == 0
                && family.getBinding().llNoRelation.getVisibility() == View.VISIBLE, WAIT);
    }
}
