/*
 * Maps this module's three data-binding layouts to their generated binding classes and lists the
 * dependent modules' mappers through collectDependencies. getDataBinder first turns a resource
 * layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag string before constructing the matching binding. getLayoutId does the reverse, from
 * tag to resource id, and convertBrIdToString turns binding-variable ids into their names.
 */
package com.solviza.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.core.databinding.CoreFragmentRefreshRecyclerImpl;
import com.solviza.core.databinding.DialogMessageBindingImpl;
import com.solviza.core.databinding.EmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COREDIALOGMESSAGE = 1;

  private static final int LAYOUT_COREFRAGEMENTREFRESHLOADRECYCLER = 2;

  private static final int LAYOUT_CORELAYOUTEMPTY = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, and the local constants start at 1, so 0 means
   * the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_dialog_message, LAYOUT_COREDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_fragement_refresh_load_recycler, LAYOUT_COREFRAGEMENTREFRESHLOADRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_layout_empty, LAYOUT_CORELAYOUTEMPTY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.core_layout_empty (2131559141) maps to 3 and reaches the
    // LAYOUT_CORELAYOUTEMPTY case, while an unknown id gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognized layout whose root has no tag throws instead of returning null, so a null
      // result only ever means the layout id is not this module's.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COREDIALOGMESSAGE: {
          // The tag must equal the "_0" variant exactly; any other tag throws
          // IllegalArgumentException with the received value in the message.
          if("layout/core_dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_COREFRAGEMENTREFRESHLOADRECYCLER: {
          if("layout/core_fragement_refresh_load_recycler_0".equals(tag)) {
            return new CoreFragmentRefreshRecyclerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_fragement_refresh_load_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CORELAYOUTEMPTY: {
          if("layout/core_layout_empty_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_layout_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/core_dialog_message_0" returns R.layout.core_dialog_message, and an
    // unlisted tag gets null, which the next line turns into 0 rather than unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, so a null or empty array never reaches the tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a recognized id with a tagged first view still falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 20.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested holder, its table is built only when sKeys is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "colorAccent");
      sKeys.put(3, "colorAccentTint");
      sKeys.put(4, "confirm");
      sKeys.put(5, "hasKeyword");
      sKeys.put(6, "hasStatusBarInsets");
      sKeys.put(7, "hideTitleBar");
      sKeys.put(8, "inputVisible");
      sKeys.put(9, "isDarkBg");
      sKeys.put(10, "isEmpty");
      sKeys.put(11, "listResult");
      sKeys.put(12, "locateResult");
      sKeys.put(13, "msg");
      sKeys.put(14, "onClick");
      sKeys.put(15, "onClickListener");
      sKeys.put(16, "poiItem");
      sKeys.put(17, "progress");
      sKeys.put(18, "searchResult");
      sKeys.put(19, "tip");
      sKeys.put(20, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same three tags that getDataBinder accepts, and it must be kept in step
     * with them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/core_dialog_message_0", R.layout.core_dialog_message);
      sKeys.put("layout/core_fragement_refresh_load_recycler_0", R.layout.core_fragement_refresh_load_recycler);
      sKeys.put("layout/core_layout_empty_0", R.layout.core_layout_empty);
    }
  }
}
