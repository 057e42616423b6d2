package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It hands every lookup on to the
 * module mapper, which chains the base adapters mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's mapper; this merged mapper passes every lookup to it.
        addMapper(new com.zallario.fapi.DataBinderMapperImpl());
    }
}
