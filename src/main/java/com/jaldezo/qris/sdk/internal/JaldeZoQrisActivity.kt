/*
 * The SDK's own activity, started by JaldeZoQris.start: it hosts the navigation graph whose start
 * destination is the scanner.
 */
package com.jaldezo.qris.sdk.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.databinding.JaldezoQrisActivityBinding

class JaldeZoQrisActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(JaldezoQrisActivityBinding.inflate(layoutInflater).root)
    }
}
