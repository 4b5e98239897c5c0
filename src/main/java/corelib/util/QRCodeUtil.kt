/*
 * Renders a string as a QR code bitmap. ZXing's QRCodeWriter encodes the content into a BitMatrix
 * at the requested width and height, each cell is mapped to one of two caller-chosen colors, and
 * the pixel array is copied into an ARGB_8888 Bitmap. Character set, error correction and margin
 * become ZXing hints only when their string is non-empty, so an empty string leaves that option at
 * the library default. Null comes back for empty content, a negative width or height, or an
 * encoding failure.
 */
package corelib.util

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {
    /**
     * QRコードに変換してBitmapを生成
     *
     * @param content 文字列
     * @param width QRコード幅
     * @param height QRコード高さ
     * @param character_set 文字セット
     * @param error_correction_level エラー修正レベル
     * @param margin 余白
     * @param color_black 黒部分の色
     * @param color_white 白部分の色
     */
    fun createQRCodeBitmap(
        content: String,
        width: Int,
        height: Int,
        character_set: String = "UTF-8",
        error_correction_level: String = "",
        margin: String = "1",
        color_black: Int = Color.BLACK,
        color_white: Int = Color.WHITE
    ): Bitmap? {
        // 文字列がnullまたは空の場合は、処理終了
        if (TextUtils.isEmpty(content)) {
            return null
        }
        // 幅、高さのいずれかが0未満の場合は、処理終了
        if (width < 0 || height < 0) {
            return null
        }
        try {
            /** 設定用ハッシュマップ インスタンス生成  */
            val hints = java.util.HashMap<EncodeHintType, Any>()
            /** 文字コード指定があれば、設定する  */
            if (!TextUtils.isEmpty(character_set)) {
                hints[EncodeHintType.CHARACTER_SET] = character_set
            }
            /** エラー修正レベルの指定があれば、設定する  */
            if (!TextUtils.isEmpty(error_correction_level)) {
                hints[EncodeHintType.ERROR_CORRECTION] = error_correction_level
            }
            /** 余白の指定があれば、設定する  */
            if (!TextUtils.isEmpty(margin)) {
                hints[EncodeHintType.MARGIN] = margin
            }
            /** BitMatrix生成 (QRコード幅・高さ設定)  */
            val bitMatrix = QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
            )
            /** ピクセルデータの生成  */
            val pixels = IntArray(width * height)
            /** QRコードのピクセルデータを生成する  */
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Pixels are stored row-major at index y * width + x, while the matrix is read
                    // as [x, y]; for width 200, the cell at x=5, y=2 lands at index 405.
                    if (bitMatrix[x, y]) {
                        pixels[y * width + x] = color_black
                    } else {
                        pixels[y * width + x] = color_white
                    }
                }
            }
            /** Bitmapを生成して、戻り値とする  */
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Offset 0 and stride width match the row-major layout built above, so the array fills
            // the bitmap starting from its top-left corner.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
        }
        // Reached only when encoding throws WriterException. The exception is swallowed, so
        // callers get the same null as for rejected input.
        return null
    }
}
