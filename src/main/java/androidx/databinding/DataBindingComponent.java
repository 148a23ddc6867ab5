package androidx.databinding;

/**
 * The component that binding classes take and pass to their binding adapters. Every adapter of
 * this app is static, so the component asks for no adapter instance.
 */
public interface DataBindingComponent {
}
