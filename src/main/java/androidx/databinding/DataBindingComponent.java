package androidx.databinding;

/**
 * The component interface that the databinding compiler generates for an app (it is in no library). The app declares
 * no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
