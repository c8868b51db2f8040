package unnamed;

import androidx.annotation.Nullable;

import com.apm.insight.entity.Header;

/**
 * 上下游数据链，以达到上下游数据共享的目的
 */
public class ChainedValueProvider {
  private ChainedValueProvider parent = null;

  /**
   * The root of every chain. It builds a Header on the first lookup and reads keys from its JSON.
   */
  private static final ChainedValueProvider DEFAULT = new ChainedValueProvider() {
    Header header = null;

    @Nullable
    @Override
    public Object get(String key) {
      if (header == null) {
        header = Header.createHeader(com.apm.insight.u18ea.ᚈ());
      }
      return header.getHeaderJson().opt(key);
    }
  };

  /**
   * With no arguments, the parent is the shared DEFAULT provider.
   */
  ChainedValueProvider() {
    this(DEFAULT);
  }

  ChainedValueProvider(ChainedValueProvider parent) {
    this.parent = parent;
  }

  @Nullable
  public Object get(String key) {
    // Delegates to the parent; at the root DEFAULT answers the lookup itself.
    if (parent != null) {
      return parent.get(key);
    }
    return null;
  }

  @Nullable
  public Object getFromParent(String key) {
    // Walks up the parents. DEFAULT does not override this method, so the lookup ends with null.
    if (parent != null) {
      return parent.getFromParent(key);
    }
    return null;
  }

}
