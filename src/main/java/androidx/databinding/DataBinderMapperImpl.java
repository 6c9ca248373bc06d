/*
 * Adds the app module's generated mapper to the merged mapper, so data binding can resolve the
 * app's layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvilia.baazar2.DataBinderMapperImpl());
  }
}
