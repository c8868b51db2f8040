package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Metadata;

/**
 * 提供AdapterBinding对象的建立工厂
 */
@Metadata
public interface AdapterBinderFactory {
   AdapterBinding createAdapterBinding(BaseQuickAdapter<?, ?> adapter);
}
