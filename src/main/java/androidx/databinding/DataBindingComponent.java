package androidx.databinding;

/**
 * Generated per app: one getter per class that holds instance binding adapters. The static
 * adapters in BindingAdapters need no getter.
 */
public interface DataBindingComponent {
    /**
     * FragmentDataBindingComponent returns one adapter instance per fragment from this getter.
     */
    com.zallario.fapi.binding.FragmentBindingAdapters getFragmentBindingAdapters();
}
