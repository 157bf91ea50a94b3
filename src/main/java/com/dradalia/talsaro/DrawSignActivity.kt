/*
 * Lets the user draw a signature, optionally over an earlier saved signature image, and reports
 * the outcome to the caller through the result code. onCreate builds the pen, adds a
 * SignDrawingPanel and shows the earlier image if its path loads. The visibility of
 * drawPanelSigned is the shared state. The reset button hides it and clears the panel.
 * saveSignature reads it to choose between saving a fresh drawing and overlaying onto the earlier
 * image.
 */
package com.dradalia.talsaro

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.databinding.DrawSignBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.widget.SignDrawingPanel
import com.dradalia.talsaro.util.FileUtil

class DrawSignActivity : BaseBindingActivity<DrawSignBinding>(), View.OnClickListener {
    private var signedFilePath: String? = null
    private var signView: SignDrawingPanel? = null

    /**
     * With no earlier image showing, a drawing is required. A missing or clean panel only shows a
     * toast and leaves the screen open, and a failed write sets result 306 without finishing. With
     * the earlier image showing, that image is reloaded from signedFilePath and overlaid, and
     * RESULT_OK follows even when the reload returns null.
     */
    private fun saveSignature() {
        if (binding.signDrawer.drawPanelSigned.visibility != View.VISIBLE) {
            if (signView == null || !(signView?.isDirty ?: false)) {
                showAlertToast(R.string.signature_please)
                return
            }
            if (!(signView?.saveToFile() ?: false)) {
                showAlertToast(R.string.failed_to_save_signature)
                // result code reported when the signature could not be saved
                setResult(306)
                return
            }
        } else {
            val signBitmap = signView?.loadFromFile(signedFilePath)
            if (signBitmap != null) {
                signView?.overlayAndSaveToFile(signBitmap)
            }
        }
        setResult(RESULT_OK)
        finish()
    }

    private fun showSignedImage(filePath: String?) {
        // A null path, or one made only of spaces or control characters, skips loading and so
        // hides the image view.
        val signBitmap = if (filePath == null || filePath.trim { it <= ' ' }.isEmpty()) null else signView?.loadFromFile(filePath)
        if (signBitmap != null) {
            binding.signDrawer.drawPanelSigned.setImageBitmap(signBitmap)
            binding.signDrawer.drawPanelSigned.visibility = View.VISIBLE
        } else {
            binding.signDrawer.drawPanelSigned.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnReset.setOnClickListener(this)

        val signPenPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 12f
        }
        // The panel must exist before showSignedImage runs below, since loading goes through it.
        signView = SignDrawingPanel(this, signPenPaint)
        binding.signDrawer.layoutDrawing.addView(signView)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        updateUIToolbar(toolbar, toCapWords(R.string.rollbook_draw_sign_title), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        val isAnotherSign = intent.getBooleanExtra("anotherSign", false)
        // The isSigned flag wins over any signedFilePath extra and points at sign.png in the
        // signature folder.
        signedFilePath = if (intent.getBooleanExtra("isSigned", false)) {
            FileUtil.PATH_TALSARO_SIGN + "sign.png"
        } else {
            intent.getStringExtra("signedFilePath")
        }

        binding.lblDesc.visibility = if (isAnotherSign) View.GONE else View.VISIBLE
        showSignedImage(signedFilePath)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_draw_sign, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_use -> {
                saveSignature()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onClick(v: View) {
        if (isFinishing) {
            return
        }
        if (v == binding.btnReset) {
            // Hiding the earlier image moves saveSignature to its fresh-drawing branch, so after a
            // reset a new stroke is needed before saving succeeds.
            showSignedImage(null)
            signView?.clear()
        }
    }
}
