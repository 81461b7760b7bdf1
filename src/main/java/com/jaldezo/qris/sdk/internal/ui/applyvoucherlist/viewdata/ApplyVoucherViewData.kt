package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata

import android.os.Parcel
import android.os.Parcelable
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.data.models.response.VoucherResponse
import java.io.Serializable

/**
 * A coupon as the voucher list shows it and the confirmation applies it. Parcelable for the
 * fragment result that hands it back; Serializable as part of ConfirmationNavArgs. The last three
 * fields are for the list's cards: the least bill, the payment methods it takes (PaymentMethod
 * names) and why it cannot pay this bill (empty when it can).
 */
data class ApplyVoucherViewData(
    val campaignId: String,
    val title: String,
    val description: String,
    val benefitType: BenefitType?,
    val redemptionValue: Double?,
    val expiredAt: String,
    val minimumTransaction: Double = 0.0,
    val paymentMethods: List<String> = emptyList(),
    val notEligibleReason: String = ""
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(benefitType?.name)
        dest.writeValue(redemptionValue)
        dest.writeString(expiredAt)
        dest.writeDouble(minimumTransaction)
        dest.writeStringList(paymentMethods)
        dest.writeString(notEligibleReason)
    }

    companion object {
        fun from(voucher: VoucherResponse) = ApplyVoucherViewData(
            campaignId = voucher.campaignId,
            title = voucher.title.orEmpty(),
            description = voucher.description.orEmpty(),
            benefitType = voucher.benefitType,
            redemptionValue = voucher.redemptionValue,
            expiredAt = voucher.expiredAt.orEmpty(),
            minimumTransaction = voucher.minimumTransaction ?: 0.0,
            paymentMethods = voucher.paymentMethods.orEmpty(),
            notEligibleReason = voucher.notEligibleReason.orEmpty()
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ApplyVoucherViewData> {
            override fun createFromParcel(source: Parcel) = ApplyVoucherViewData(
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString()?.let(BenefitType::valueOf),
                source.readValue(Double::class.java.classLoader) as Double?,
                source.readString().orEmpty(),
                source.readDouble(),
                source.createStringArrayList().orEmpty(),
                source.readString().orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<ApplyVoucherViewData>(size)
        }
    }
}
