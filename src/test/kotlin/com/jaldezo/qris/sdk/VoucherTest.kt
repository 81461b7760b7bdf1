/*
 * Tests vouchers on the confirmation screen against coupons and promo codes registered on the
 * StubBackend. Most tests turn promo code redemption on via toConfirmation and open the voucher
 * list with openVoucherList. They then act on its eligible and not-eligible lists, or on the promo
 * code sheet through redeem. One test enables several sources of funds instead. The last test
 * drives ApplyVoucherListVm directly after startSdk, taking its service from
 * Container.serviceContainer.
 */
package com.jaldezo.qris.sdk

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.ApplyVoucherListVm
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.NotEligibleVoucherState
import com.jaldezo.qris.sdk.internal.JaldeZoQrisActivity
import com.jaldezo.qris.sdk.stub.QrisPayload
import com.jaldezo.qris.sdk.stub.StubBackend
import com.jaldezo.qris.sdk.stub.StubBackend.CouponTemplate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** J7: the voucher list from the confirmation, applying a coupon to the payment, promo codes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoucherTest {
    private val backend = StubBackend()
    private val listener = RecordingListener()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun anEligibleCouponAppliedOnTheListLowersTheTotalAndWhatThePaymentDebits() {
        // Against a total of 100,000, the coupon needing 50,000 is eligible. The one needing
        // 200,000 is listed as not eligible, together with its minimum.
        val discount = backend.addCoupon(CouponTemplate("Hemat Makan Siang", "DISCOUNT", 10_000.0, minimumTotal = 50_000.0))
        backend.addCoupon(CouponTemplate("Diskon Belanja Besar", "DISCOUNT", 25_000.0, minimumTotal = 200_000.0))
        val started = toConfirmation(100_000.0)

        openVoucherList(started)
        val eligible = textsOf(started.activity.findViewById<View>(R.id.list_eligible))
        val notEligible = textsOf(started.activity.findViewById<View>(R.id.list_not_eligible))
        assertTrue("Hemat Makan Siang" in eligible && "Diskon Belanja Besar" !in eligible)
        assertTrue("Diskon Belanja Besar" in notEligible && "Minimal transaksi Rp200.000" in notEligible)

        // Selects the only eligible card, then applies it with the use-promo button, which returns
        // to the confirmation.
        cards(started, R.id.list_eligible).single().findViewById<View>(R.id.layout_content).performClick()
        pressButton(started.activity.findViewById<View>(R.id.btn_use_promo), R.id.label_button_single_and_detail_right)
        assertTrue(idleUntil { started.currentDestination == R.id.confirmationFragment })
        // 100,000 less the 10,000 discount shows Rp90.000.
        assertTrue(idleUntil { "Rp90.000" in started.texts() && "Hemat Makan Siang" in started.texts() })

        // Pays through the bottom bar's button with the voucher still applied.
        pressButton(started.activity.findViewById<View>(R.id.bottomBar), R.id.label_button_single_and_detail_right)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        enterPin(backend.pin)
        assertTrue(idleUntil { started.currentDestination == R.id.transactionResultFragment })
        val paid = backend.transactions.values.single()
        assertEquals(90_000.0, paid.amount, 0.0)
        assertEquals(10_000.0, paid.discount, 0.0)
        // Only the discounted 90,000 is debited, taking 1,000,000 down to 910,000, and the coupon
        // is tied to that transaction.
        assertEquals(910_000.0, backend.balance, 0.0)
        assertEquals(paid.id, discount.usedInTransaction)
    }

    @Test
    fun aValidPromoCodeAddsItsCouponToTheListOnce() {
        backend.addPromoCode("HEMAT5", CouponTemplate("Cashback Kopi", "BALANCE", 5_000.0))
        val started = toConfirmation(40_000.0)
        openVoucherList(started)
        assertTrue(idleUntil { "Belum Ada Promo" in started.texts() })

        // Entered in lower case, the code still redeems and the sheet closes. The stored coupon
        // keeps the code as registered, HEMAT5.
        val sheet = redeem(started, "hemat5")
        assertTrue(idleUntil { "Cashback Kopi" in textsOf(started.activity.findViewById<View>(R.id.list_eligible)) })
        assertFalse(sheet.isShowing)
        assertEquals("HEMAT5", backend.coupons.values.single().promoCode)

        // Redeeming the same code again shows the already-redeemed message in the sheet and adds
        // no second coupon.
        val again = redeem(started, "HEMAT5")
        assertTrue(idleUntil { "Kode promo ini sudah kamu tukarkan. Promonya ada di daftar promo kamu." in textsOf(again.window!!.decorView) })
        assertEquals(1, backend.coupons.size)
    }

    @Test
    fun anUnknownPromoCodeShowsTheInvalidState() {
        val started = toConfirmation(40_000.0)
        openVoucherList(started)

        val sheet = redeem(started, "TIDAKADA")
        assertTrue(idleUntil { "Kode promo tidak valid. Cek lagi kodenya, ya." in textsOf(sheet.window!!.decorView) })
        // An unknown code keeps the sheet open with the invalid message and creates no coupon.
        assertTrue(sheet.isShowing)
        assertTrue(backend.coupons.isEmpty())
    }

    @Test
    fun withAVoucherAppliedSwitchingSourceAsksFirstAndKeepLeavesTheChoice() {
        backend.addCoupon(CouponTemplate("Hemat Makan Siang", "DISCOUNT", 10_000.0))
        // This test enables several sources of funds instead of promo codes, and the voucher list
        // still opens from the confirmation.
        val started = startSdk(backend, listener) { multiSourceOfFunds = true }.apply { openConfirmation(100_000.0) }
        openVoucherList(started)
        cards(started, R.id.list_eligible).single().findViewById<View>(R.id.layout_content).performClick()
        pressButton(started.activity.findViewById<View>(R.id.btn_use_promo), R.id.label_button_single_and_detail_right)
        assertTrue(idleUntil { started.currentDestination == R.id.confirmationFragment && "Hemat Makan Siang" in started.texts() })
        assertTrue(idleUntil { started.card("BALANCE").getCardRadioBtnChecked() })

        // Choosing PAYLATER with a voucher applied does not switch at once but opens the "Promo
        // Akan Direset" sheet.
        started.card("PAYLATER").binding.apCardStroke.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue("Promo Akan Direset" in textsOf(sheet.window!!.decorView))
        // The primary button keeps the current choice: BALANCE stays selected, PAYLATER does not,
        // and the voucher remains.
        pressButton(sheet.window!!.decorView, R.id.horizontal_button_primary)

        assertTrue(idleUntil { started.card("BALANCE").getCardRadioBtnChecked() && !started.card("PAYLATER").getCardRadioBtnChecked() })
        assertTrue("Hemat Makan Siang" in started.texts())
    }

    @Test
    fun theNotEligibleListIsCompletedOnlyByItsLastPage() {
        // All four coupons need 200,000, above the 100,000 total used below, so every one of them
        // is not eligible.
        repeat(4) { backend.addCoupon(CouponTemplate("Diskon Belanja Besar $it", "DISCOUNT", 25_000.0, minimumTotal = 200_000.0)) }
        startSdk(backend, listener)
        val viewModel = ApplyVoucherListVm(Container.serviceContainer.loproService)
        val completed = mutableListOf<Boolean>()
        // Records each emission's isFetchCompleted. Any emission that is not FetchSuccess throws
        // inside the collector.
        viewModel.notEligibleSharedFlow.onEach { completed += (it as NotEligibleVoucherState.FetchSuccess).isFetchCompleted }
            .launchIn(viewModel.viewModelScope)
        // Each call waits for one more emission. Only the second reports the list completed,
        // giving false and then true.
        repeat(2) { page ->
            viewModel.getNotEligibleVoucher("ID9080706050", "93600914", 100_000, PaymentMethod.BALANCE)
            assertTrue(idleUntil { completed.size == page + 1 })
        }
        assertEquals(listOf(false, true), completed)
    }

    /** The host starts the SDK with promo codes on, and the user scans a dynamic QR of [amount]. */
    private fun toConfirmation(amount: Double): StartedSdk =
        startSdk(backend, listener) { redeemVoucherCode = true }.apply { openConfirmation(amount) }

    private fun openVoucherList(started: StartedSdk) {
        // Waits for the voucher entry to exist on the confirmation. After navigating, it waits for
        // the shimmer to be gone so the lists have loaded.
        assertTrue(idleUntil { started.activity.findViewById<View?>(R.id.apply_voucher_jaldezo) != null })
        started.activity.findViewById<View>(R.id.apply_voucher_jaldezo).performClick()
        assertTrue(idleUntil { started.currentDestination == R.id.applyVoucherListFragment })
        assertTrue(idleUntil { started.activity.findViewById<View>(R.id.shimmer).visibility == View.GONE })
    }

    private fun cards(started: StartedSdk, list: Int): List<View> {
        // Reads the RecyclerView's child views, so only rows it has laid out are returned.
        val recycler = started.activity.findViewById<View>(list).findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until recycler.childCount).map(recycler::getChildAt)
    }

    /** Types [code] in the promo code sheet and presses "Pakai"; answers the sheet. */
    private fun redeem(started: StartedSdk, code: String): Dialog {
        // The sheet is returned whether or not it closed, so callers can check its state and
        // texts.
        started.activity.findViewById<View>(R.id.ac_input_promo_code).findViewById<View>(R.id.ap_card_stroke).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.et_input_promo_code).setText(code)
        pressButton(sheet.findViewById<View>(R.id.ll_input_redeem_code), R.id.btn_use_voucher)
        return sheet
    }

    /**
     * Presses the ApButton with id button found inside parent, through its inner clickable layout.
     */
    private fun pressButton(parent: View, button: Int) {
        parent.findViewById<View>(button).tapButton()
    }
}
