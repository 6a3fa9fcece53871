package com.mobile.bizo.liveeffects;

import java.io.Serializable;

/**
 * Serializable snapshot of PhotoView positioning stored in the saved-instance Bundle.
 */
public class PhotoView$BaseEffectSave
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  String basePositionUndoListStr;
  float[] baseMatrixValues;
  float[] matrixValues;
  float maxScale;
  float minScale;
  float orgScale;
  
  final boolean hasBaseMatrix()
  {
    return baseMatrixValues != null;
  }
}
