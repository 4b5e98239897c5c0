/*
 * Lists the two directions a gradient image can run.
 */
package corelib.ui

import corelib.ios.StringEnumDefault

/**
 * グラデーション画像の向き.
 */
enum class GradientOrientation: StringEnumDefault {

  /**
   * 垂直.
   */
  VERTICAL,

  /**
   * 水平.
   */
  HORIZONTAL
  ;
}
