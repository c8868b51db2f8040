/*
 * Maps this module's layout resource ids and layout tags to its generated binding classes, so the
 * data binding runtime can build a binding for an inflated view. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 14. The root view's tag is then
 * checked against the single tag expected for that layout before the matching BindingImpl is
 * constructed. getLayoutId runs the reverse path from tag to layout id, convertBrIdToString turns
 * variable ids into names, and collectDependencies lists the library mappers the runtime also
 * consults.
 */
package com.garrilix.ttqs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.databinding.FragmentToolAllUsionBindingImpl;
import com.garrilix.ttqs.databinding.FragmentToolIdiomAnalysisBindingImpl;
import com.garrilix.ttqs.databinding.FragmentToolXiaomiMainBindingImpl;
import com.garrilix.ttqs.databinding.ItemDictionaryIdiomBindingImpl;
import com.garrilix.ttqs.databinding.LayoutDefaultPageBindingImpl;
import com.garrilix.ttqs.databinding.LayoutEmptyPageBindingImpl;
import com.garrilix.ttqs.databinding.LayoutFailPageBindingImpl;
import com.garrilix.ttqs.databinding.LayoutLoadingPageBindingImpl;
import com.garrilix.ttqs.databinding.LayoutOneIdiomBindingImpl;
import com.garrilix.ttqs.databinding.LayoutOneIdiomXiaomiBindingImpl;
import com.garrilix.ttqs.databinding.MediaLayoutQuizBindingImpl;
import com.garrilix.ttqs.databinding.ToolFragmentFindBindingImpl;
import com.garrilix.ttqs.databinding.ToolFragmentQuizBindingImpl;
import com.garrilix.ttqs.databinding.ToolFragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTTOOLALLUSION = 1;

  private static final int LAYOUT_FRAGMENTTOOLIDIOMANALYSIS = 2;

  private static final int LAYOUT_FRAGMENTTOOLXIAOMIMAIN = 3;

  private static final int LAYOUT_ITEMDICTIONARYIDIOM = 4;

  private static final int LAYOUT_LAYOUTDEFAULTPAGE = 5;

  private static final int LAYOUT_LAYOUTEMPTYPAGE = 6;

  private static final int LAYOUT_LAYOUTFAILPAGE = 7;

  private static final int LAYOUT_LAYOUTLOADINGPAGE = 8;

  private static final int LAYOUT_LAYOUTONEIDIOM = 9;

  private static final int LAYOUT_LAYOUTONEIDIOMXIAOMI = 10;

  private static final int LAYOUT_MEDIALAYOUTQUIZ = 11;

  private static final int LAYOUT_TOOLFRAGMENTFIND = 12;

  private static final int LAYOUT_TOOLFRAGMENTQUIZ = 13;

  private static final int LAYOUT_TOOLFRAGMENTVIDEO = 14;

  /**
   * Capacity 14 matches the fourteen layouts registered below; keys are R.layout ids and values
   * are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_all_usion, LAYOUT_FRAGMENTTOOLALLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_idiom_analysis, LAYOUT_FRAGMENTTOOLIDIOMANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_xiaomi_main, LAYOUT_FRAGMENTTOOLXIAOMIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dictionary_idiom, LAYOUT_ITEMDICTIONARYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_page, LAYOUT_LAYOUTDEFAULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_page, LAYOUT_LAYOUTEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fail_page, LAYOUT_LAYOUTFAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_page, LAYOUT_LAYOUTLOADINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_idiom, LAYOUT_LAYOUTONEIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_idiom_xiaomi, LAYOUT_LAYOUTONEIDIOMXIAOMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_layout_quiz, LAYOUT_MEDIALAYOUTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_find, LAYOUT_TOOLFRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_quiz, LAYOUT_TOOLFRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video, LAYOUT_TOOLFRAGMENTVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this module does not register yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws rather than returning null, so a view without the expected tag fails
      // loudly here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's tag ending in _0. For example, layout
      // fragment_tool_all_usion with tag "layout/fragment_tool_all_usion_0" builds
      // FragmentToolAllUsionBindingImpl, while any other tag throws IllegalArgumentException
      // naming the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTOOLALLUSION: {
          if ("layout/fragment_tool_all_usion_0".equals(tag)) {
            return new FragmentToolAllUsionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_all_usion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLIDIOMANALYSIS: {
          if ("layout/fragment_tool_idiom_analysis_0".equals(tag)) {
            return new FragmentToolIdiomAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_idiom_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLXIAOMIMAIN: {
          if ("layout/fragment_tool_xiaomi_main_0".equals(tag)) {
            return new FragmentToolXiaomiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_xiaomi_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDICTIONARYIDIOM: {
          if ("layout/item_dictionary_idiom_0".equals(tag)) {
            return new ItemDictionaryIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dictionary_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTPAGE: {
          if ("layout/layout_default_page_0".equals(tag)) {
            return new LayoutDefaultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYPAGE: {
          if ("layout/layout_empty_page_0".equals(tag)) {
            return new LayoutEmptyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAILPAGE: {
          if ("layout/layout_fail_page_0".equals(tag)) {
            return new LayoutFailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGPAGE: {
          if ("layout/layout_loading_page_0".equals(tag)) {
            return new LayoutLoadingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONEIDIOM: {
          if ("layout/layout_one_idiom_0".equals(tag)) {
            return new LayoutOneIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_one_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONEIDIOMXIAOMI: {
          if ("layout/layout_one_idiom_xiaomi_0".equals(tag)) {
            return new LayoutOneIdiomXiaomiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_one_idiom_xiaomi is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALAYOUTQUIZ: {
          if ("layout/media_layout_quiz_0".equals(tag)) {
            return new MediaLayoutQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_layout_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTFIND: {
          if ("layout/tool_fragment_find_0".equals(tag)) {
            return new ToolFragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTQUIZ: {
          if ("layout/tool_fragment_quiz_0".equals(tag)) {
            return new ToolFragmentQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTVIDEO: {
          if ("layout/tool_fragment_video_0".equals(tag)) {
            return new ToolFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Path for bindings built over several root views; a null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and it must be non-null for any registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every registered layout this path ends with null after the tag
      // check; none of the fourteen layouts is handled here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = LayoutIdLookup.idMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the 0 to 6 entries below.
    String tmpVal = BrNameMap.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five library mappers added, and a new list with new mapper instances
    // is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built by class initialisation only when convertBrIdToString
   * first touches it.
   */
  private static class BrNameMap {
    static final SparseArray<String> names = new SparseArray<String>(7);

    static {
      names.put(0, "_all");
      names.put(1, "callback");
      names.put(2, "click");
      names.put(3, "errorDescription");
      names.put(4, "item");
      names.put(5, "resource");
      names.put(6, "vm");
    }
  }

  /**
   * Each tag accepted in getDataBinder maps back to its R.layout id here, giving the same 14
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(14);

    static {
      idMap.put("layout/fragment_tool_all_usion_0", com.garrilix.ttqs.R.layout.fragment_tool_all_usion);
      idMap.put("layout/fragment_tool_idiom_analysis_0", com.garrilix.ttqs.R.layout.fragment_tool_idiom_analysis);
      idMap.put("layout/fragment_tool_xiaomi_main_0", com.garrilix.ttqs.R.layout.fragment_tool_xiaomi_main);
      idMap.put("layout/item_dictionary_idiom_0", com.garrilix.ttqs.R.layout.item_dictionary_idiom);
      idMap.put("layout/layout_default_page_0", com.garrilix.ttqs.R.layout.layout_default_page);
      idMap.put("layout/layout_empty_page_0", com.garrilix.ttqs.R.layout.layout_empty_page);
      idMap.put("layout/layout_fail_page_0", com.garrilix.ttqs.R.layout.layout_fail_page);
      idMap.put("layout/layout_loading_page_0", com.garrilix.ttqs.R.layout.layout_loading_page);
      idMap.put("layout/layout_one_idiom_0", com.garrilix.ttqs.R.layout.layout_one_idiom);
      idMap.put("layout/layout_one_idiom_xiaomi_0", com.garrilix.ttqs.R.layout.layout_one_idiom_xiaomi);
      idMap.put("layout/media_layout_quiz_0", com.garrilix.ttqs.R.layout.media_layout_quiz);
      idMap.put("layout/tool_fragment_find_0", com.garrilix.ttqs.R.layout.tool_fragment_find);
      idMap.put("layout/tool_fragment_quiz_0", com.garrilix.ttqs.R.layout.tool_fragment_quiz);
      idMap.put("layout/tool_fragment_video_0", com.garrilix.ttqs.R.layout.tool_fragment_video);
    }
  }
}
