package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: hands over to the app's mapper,
 * com.torlatec.jycar.DataBinderMapperImpl, which MergedDataBinderMapper loads by name on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.torlatec.jycar");
  }
}
