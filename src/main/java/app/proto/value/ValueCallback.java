/*
 * Declares a callback that receives a ValueSource handler and a ValueBuilder, both non-null.
 */
package app.proto.value;

import androidx.annotation.NonNull;

import app.proto.value.model.ValueBuilder;
import app.proto.value.model.ValueSource;

public interface ValueCallback {

    void accept(@NonNull ValueSource handler, @NonNull ValueBuilder builder);

}
