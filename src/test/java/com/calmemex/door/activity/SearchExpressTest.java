/*
 * Robolectric tests of waybill tracking against the backend. A number is typed or scanned from a
 * QR code and then searched. The tests check the trail list, the progress dialog, and the toasts
 * for empty, unknown, trail-less and unreachable cases. Replies come in on other threads, so the
 * search helper runs the looper until the progress dialog is gone and either rows or a new toast
 * appear. backend.served() shows whether the tracking path was ever requested.
 */
package com.calmemex.door.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calmemex.door.R;
import com.calmemex.door.WithBackend;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import dyc.commlibrary.widget.progress.CustomProgress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

public class SearchExpressTest extends WithBackend {
    /**
     * Tests look for this path in served() to prove that no tracking request was sent.
     */
    private static final String PACKAGE_INFO = "/M2_INTE/TakingHome/getPackageInfo.do";

    private static EditText numberField(Activity search) {
        return search.findViewById(R.id.express_et);
    }

    private static RecyclerView trail(Activity search) {
        return search.findViewById(R.id.mTrailRecyclerView);
    }

    private static int rows(Activity search) {
        RecyclerView.Adapter<?> adapter = trail(search).getAdapter();
        // A missing adapter counts as zero rows, so the check also works before the first reply.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static String rowText(Activity search, int position, int id) {
        // getChildAt counts laid-out children, so it matches the adapter position only while the
        // list is not scrolled.
        return ((TextView) trail(search).getChildAt(position).findViewById(id)).getText().toString();
    }

    private static int rowIcon(Activity search, int position) {
        ImageView icon = (ImageView) trail(search).getChildAt(position).findViewById(R.id.waybill_status_iv);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Types the number, searches and waits until the backend's answer has been shown. */
    private void search(Activity search, String number) throws InterruptedException {
        numberField(search).setText(number);
        // The current toast is saved so the wait can tell a new toast from one left over by an
        // earlier search.
        Toast before = ShadowToast.getLatestToast();
        click(search, R.id.search_submit);
        // The test first waits for the progress dialog to go away, then for the result, and both
        // waits run the looper while replies are posted back.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof CustomProgress) || !ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> rows(search) > 0 || ShadowToast.getLatestToast() != before);
    }

    @Test
    public void tracksAWaybillNewestFirst() throws Exception {
        SearchExpressActivity search = Robolectric.setupActivity(SearchExpressActivity.class);
        search(search, "880000000001");
        // The latest dialog has to be the progress dialog, already dismissed once the answer is
        // shown.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgress);
        assertFalse(progress.isShowing());
        // Rows run newest first: row 0 is the signing and its time, row 3 is the pickup, and only
        // row 0 has the check icon.
        assertEquals(4, rows(search));
        assertEquals("已签收，签收人：本人", rowText(search, 0, R.id.tv_sign_msg));
        assertEquals("2026-12-16 10:05:00", rowText(search, 0, R.id.tv_sign_time));
        assertEquals("快递员已上门揽收", rowText(search, 3, R.id.tv_sign_msg));
        assertEquals(R.drawable.waybill_status_check, rowIcon(search, 0));
        assertEquals(R.drawable.waybill_status_uncheck, rowIcon(search, 1));
        assertEquals(R.drawable.waybill_status_uncheck, rowIcon(search, 3));
    }

    private static Bitmap qrCode(String text) throws Exception {
        // Encodes the text as a 200 by 200 QR matrix and paints it pixel by pixel, black for set
        // modules, so the scanner gets a readable frame.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return frame;
    }

    @Test
    public void scannedCodeFillsTheNumberAndSearches() throws Exception {
        SearchExpressActivity search = Robolectric.setupActivity(SearchExpressActivity.class);
        click(search, R.id.zxing_iv);
        Intent scanIntent = shadowOf(search).getNextStartedActivity();
        ZxingActivity scan = Robolectric.buildActivity(ZxingActivity.class, scanIntent).setup().get();
        assertEquals("扫一扫", ((TextView) scan.findViewById(R.id.titleTv)).getText().toString());

        // A plain white frame holds no code, so the scan screen must stay open.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        scan.getCameraManager().takeFrame(blank);
        assertFalse(scan.isFinishing());

        // A decodable frame plays one tone and finishes the scan with RESULT_OK and a result
        // intent. The test hands that intent back to search, as onActivityResult would.
        scan.getCameraManager().takeFrame(qrCode("880000000001"));
        assertTrue(scan.isFinishing());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        shadowOf(search).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("880000000001", numberField(search).getText().toString());
        // Filling the field also starts a search, which shows up as the four-row trail.
        waitFor(() -> rows(search) == 4);
    }

    @Test
    public void backFromTheScanScreenLeavesTheNumber() {
        SearchExpressActivity search = Robolectric.setupActivity(SearchExpressActivity.class);
        numberField(search).setText("880000000001");
        click(search, R.id.zxing_iv);
        Intent scanIntent = shadowOf(search).getNextStartedActivity();
        ZxingActivity scan = Robolectric.buildActivity(ZxingActivity.class, scanIntent).setup().get();
        // Going back from the scan cancels it: the number typed earlier stays and no tracking
        // request is made.
        click(scan, R.id.backTv);
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        shadowOf(search).receiveResult(scanIntent, Activity.RESULT_CANCELED, shadowOf(scan).getResultIntent());
        assertEquals("880000000001", numberField(search).getText().toString());
        assertFalse(backend.served().contains(PACKAGE_INFO));
    }

    @Test
    public void emptyUnknownAndTraillessNumbersEachGiveTheirToast() throws Exception {
        SearchExpressActivity search = Robolectric.setupActivity(SearchExpressActivity.class);
        // An empty number is refused with its own toast before any request is made.
        click(search, R.id.search_submit);
        assertEquals("请输入运单号", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.served().contains(PACKAGE_INFO));

        search(search, "999");
        assertEquals("运单号999不存在", ShadowToast.getTextOfLatestToast());

        // A known number fills the trail first, so the next case can show that a trail-less number
        // empties it again.
        search(search, "880000000001");
        assertEquals(4, rows(search));
        search(search, "880000000002");
        assertEquals("暂无该运单的物流信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(search));
    }

    @Test
    public void unreachableBackendGivesTheNetworkError() throws Exception {
        SearchExpressActivity search = Robolectric.setupActivity(SearchExpressActivity.class);
        // With the backend stopped, the request fails and must surface as the network-error toast.
        backend.stop();
        search(search, "880000000001");
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
