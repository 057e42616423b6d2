/*
 * Turns data-binding layout resource ids and root-view tags into binding objects for this module's
 * layouts. A layout id is first mapped to a small internal ordinal, then the root view's tag
 * string picks the binding class, so a tag that does not match the layout raises an error. The
 * open_match layout has three tags that pick among three binding classes. Reverse lookups map tag
 * strings back to layout ids and binding variable ids back to names, and collectDependencies adds
 * the base adapters mapper so its lookups are available too.
 */
package com.zallario.fapi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.databinding.ContentFragmentBindingImpl;
import com.zallario.fapi.databinding.DataListBindingImpl;
import com.zallario.fapi.databinding.ItemDayBindingImpl;
import com.zallario.fapi.databinding.ItemEventBindingImpl;
import com.zallario.fapi.databinding.ItemMatchBindingImpl;
import com.zallario.fapi.databinding.ItemMiniTitleBindingImpl;
import com.zallario.fapi.databinding.ItemStatBindingImpl;
import com.zallario.fapi.databinding.ItemTableHeaderBindingImpl;
import com.zallario.fapi.databinding.ItemTableNameBindingImpl;
import com.zallario.fapi.databinding.ItemTableRowBindingImpl;
import com.zallario.fapi.databinding.ItemTopScorerRowBindingImpl;
import com.zallario.fapi.databinding.LayoutBetsBindingImpl;
import com.zallario.fapi.databinding.OpenMatchBindingImpl;
import com.zallario.fapi.databinding.OpenMatchBindingSw600dpImpl;
import com.zallario.fapi.databinding.OpenMatchBindingSw720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always means
   * the layout is not handled here.
   */
  private static final int LAYOUT_CONTENTFRAGMENT = 1;

  private static final int LAYOUT_DATALIST = 2;

  private static final int LAYOUT_ITEMDAY = 3;

  private static final int LAYOUT_ITEMEVENT = 4;

  private static final int LAYOUT_ITEMMATCH = 5;

  private static final int LAYOUT_ITEMMINITITLE = 6;

  private static final int LAYOUT_ITEMSTAT = 7;

  private static final int LAYOUT_ITEMTABLEHEADER = 8;

  private static final int LAYOUT_ITEMTABLENAME = 9;

  private static final int LAYOUT_ITEMTABLEROW = 10;

  private static final int LAYOUT_ITEMTOPSCORERROW = 11;

  private static final int LAYOUT_LAYOUTBETS = 12;

  private static final int LAYOUT_OPENMATCH = 13;

  /**
   * Sized for the 13 layouts registered below; each entry maps an R.layout id to one of the
   * ordinals above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fragment, LAYOUT_CONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_list, LAYOUT_DATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match, LAYOUT_ITEMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_title, LAYOUT_ITEMMINITITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat, LAYOUT_ITEMSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_header, LAYOUT_ITEMTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_name, LAYOUT_ITEMTABLENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_row, LAYOUT_ITEMTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_scorer_row, LAYOUT_ITEMTOPSCORERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bets, LAYOUT_LAYOUTBETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_match, LAYOUT_OPENMATCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module yields 0, skips the switch and ends in the null return
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here is resolved by its tag, so an untagged root view is rejected
      // before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTFRAGMENT: {
          // The tag has the form resource folder, layout name and a trailing "_0" index; only the
          // exact string is accepted.
          if ("layout/content_fragment_0".equals(tag)) {
            return new ContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATALIST: {
          if ("layout/data_list_0".equals(tag)) {
            return new DataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAY: {
          if ("layout/item_day_0".equals(tag)) {
            return new ItemDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCH: {
          if ("layout/item_match_0".equals(tag)) {
            return new ItemMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINITITLE: {
          if ("layout/item_mini_title_0".equals(tag)) {
            return new ItemMiniTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAT: {
          if ("layout/item_stat_0".equals(tag)) {
            return new ItemStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEHEADER: {
          if ("layout/item_table_header_0".equals(tag)) {
            return new ItemTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLENAME: {
          if ("layout/item_table_name_0".equals(tag)) {
            return new ItemTableNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEROW: {
          if ("layout/item_table_row_0".equals(tag)) {
            return new ItemTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSCORERROW: {
          if ("layout/item_top_scorer_row_0".equals(tag)) {
            return new ItemTopScorerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_scorer_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBETS: {
          if ("layout/layout_bets_0".equals(tag)) {
            return new LayoutBetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bets is invalid. Received: " + tag);
        }
        // All three tags map to the same layout id; the folder prefix in the tag picks the binding
        // class, so "layout-sw600dp/open_match_0" builds OpenMatchBindingSw600dpImpl.
        case  LAYOUT_OPENMATCH: {
          if ("layout/open_match_0".equals(tag)) {
            return new OpenMatchBindingImpl(component, view);
          }
          if ("layout-sw720dp/open_match_0".equals(tag)) {
            return new OpenMatchBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/open_match_0".equals(tag)) {
            return new OpenMatchBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_match is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids; known ids either return a binding or throw.
    return null;
  }

  /**
   * For a known layout this only checks that the first view has a tag; every path returns null, so
   * no binding is made from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return at once, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tag lookup, for example "layout/item_day_0" gives R.layout.item_day; null or unknown tags
    // give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 15 give a variable name; any other id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The returned mapper is added so bindings from that library are found as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids to their names; id 0 is "_all". Being a nested holder class, it is loaded
   * only when first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "infoText");
      sKeys.put(2, "stat");
      sKeys.put(3, "currentPosition");
      sKeys.put(4, "match");
      sKeys.put(5, "maxRounds");
      sKeys.put(6, "roundName");
      sKeys.put(7, "infoVisible");
      sKeys.put(8, "title");
      sKeys.put(9, "tableRow");
      sKeys.put(10, "tableName");
      sKeys.put(11, "isLoading");
      sKeys.put(12, "bet");
      sKeys.put(13, "event");
      sKeys.put(14, "day");
      sKeys.put(15, "viewPager");
    }
  }

  /**
   * Fifteen tags for thirteen layouts, because three open_match tags share one layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/content_fragment_0", com.zallario.fapi.R.layout.content_fragment);
      sKeys.put("layout/data_list_0", com.zallario.fapi.R.layout.data_list);
      sKeys.put("layout/item_day_0", com.zallario.fapi.R.layout.item_day);
      sKeys.put("layout/item_event_0", com.zallario.fapi.R.layout.item_event);
      sKeys.put("layout/item_match_0", com.zallario.fapi.R.layout.item_match);
      sKeys.put("layout/item_mini_title_0", com.zallario.fapi.R.layout.item_mini_title);
      sKeys.put("layout/item_stat_0", com.zallario.fapi.R.layout.item_stat);
      sKeys.put("layout/item_table_header_0", com.zallario.fapi.R.layout.item_table_header);
      sKeys.put("layout/item_table_name_0", com.zallario.fapi.R.layout.item_table_name);
      sKeys.put("layout/item_table_row_0", com.zallario.fapi.R.layout.item_table_row);
      sKeys.put("layout/item_top_scorer_row_0", com.zallario.fapi.R.layout.item_top_scorer_row);
      sKeys.put("layout/layout_bets_0", com.zallario.fapi.R.layout.layout_bets);
      sKeys.put("layout/open_match_0", com.zallario.fapi.R.layout.open_match);
      sKeys.put("layout-sw720dp/open_match_0", com.zallario.fapi.R.layout.open_match);
      sKeys.put("layout-sw600dp/open_match_0", com.zallario.fapi.R.layout.open_match);
    }
  }
}
