// Stand-in for EasyFloat's OnInvokeView (com.lzf.easyfloat is not served): called with the float's view once shown.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
