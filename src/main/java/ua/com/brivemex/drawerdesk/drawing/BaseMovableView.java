/*
 * Lets callers read a view's bitmap and read or replace its image matrix.
 */
package ua.com.brivemex.drawerdesk.drawing;

import android.graphics.Bitmap;
import android.graphics.Matrix;

interface BaseMovableView {
    Bitmap getBitmap();

    Matrix getImageMatrix();

    void setImageMatrix(Matrix matrix);
}
