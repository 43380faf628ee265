/*
 * Maps data binding requests to binding classes for thirty layouts. A layout resource id is first
 * turned into a local case number through layoutIds. The root view's tag must then equal that
 * layout's expected tag string before the matching binding is built. getLayoutId works the other
 * way, from a tag string to a layout id via InnerLayoutIdLookup, and convertBrIdToString names the
 * seven binding variable ids. The view-array overload builds nothing and returns null after its
 * tag check.
 */
package com.galdavio.marathicalendar2018new;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helper.AppHelpers;
import app.ui.binding.ActivityCalenderImagesBinding;
import app.ui.binding.ActivityCategoryDataBinding;
import app.ui.binding.ActivityCategoryDataMonthWiseBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.CategoryListBinding;
import app.ui.binding.ActivityMp3PlayerBinding;
import app.ui.binding.ActivityRasiPhalalluDetailsBinding;
import app.ui.binding.ActivitySubCategoryBinding;
import app.ui.binding.CalenderImageItemBinding;
import app.ui.binding.DialogAddNoteBinding;
import app.ui.binding.DrawerBodyBinding;
import app.ui.binding.DrawerHeaderBinding;
import app.ui.binding.FestivalItemBinding;
import app.ui.binding.ItemDailyInfoBinding;
import app.ui.binding.ItemDailyInfoRcBinding;
import app.ui.binding.NoteItemBinding;
import app.ui.binding.DayItemBinding;
import app.ui.binding.ItemMp3Binding;
import app.ui.binding.ItemMuhutramBinding;
import app.ui.binding.ItemRasibhavishBinding;
import app.ui.binding.ProgressBarBinding;
import app.ui.binding.RecyclerviewCalendarBinding;
import app.ui.binding.RecyclerviewCatDataRowBinding;
import app.ui.binding.RecyclerviewCatDataRow3Binding;
import app.ui.binding.RecyclerviewCatRatnalluRowBinding;
import app.ui.binding.RecyclerviewItemBinding;
import app.ui.binding.RecyclerviewMainRowBinding;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.ToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local case numbers 1 to 30. Numbering starts at 1
   * because SparseIntArray.get returns 0 for a missing key, and both getDataBinder methods treat
   * anything not above 0 as unknown. Adding a layout needs a new put here, a new case in
   * getDataBinder, a new entry in InnerLayoutIdLookup, and a larger
   * capacity.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // The order of these puts does not affect lookup, because SparseIntArray keeps its keys sorted
    // and searches them itself.
    layoutIds.put(R.layout.activity_calender_images, 1);
    layoutIds.put(R.layout.activity_category_data, 2);
    layoutIds.put(R.layout.activity_category_data_month_wise, 3);
    // Case 4 binds this layout with HomeBinding, so here the binding class name does not follow
    // the layout name.
    layoutIds.put(R.layout.activity_daily_info, 4);
    layoutIds.put(R.layout.activity_main, 5);
    // Case 6 binds activity_marriage_data with CategoryListBinding.
    layoutIds.put(R.layout.activity_marriage_data, 6);
    layoutIds.put(R.layout.activity_mp3_player, 7);
    layoutIds.put(R.layout.activity_rasi_phalallu_details, 8);
    layoutIds.put(R.layout.activity_sub_category, 9);
    layoutIds.put(R.layout.calender_image_item, 10);
    layoutIds.put(R.layout.dialog_add_note, 11);
    layoutIds.put(R.layout.drawer_body, 12);
    layoutIds.put(R.layout.drawer_header, 13);
    layoutIds.put(R.layout.festival_item, 14);
    layoutIds.put(R.layout.item_daily_info, 15);
    layoutIds.put(R.layout.item_daily_info_rc, 16);
    // Cases 17 and 18 bind item_icon and item_kumbamela with NoteItemBinding and DayItemBinding.
    layoutIds.put(R.layout.item_icon, 17);
    layoutIds.put(R.layout.item_kumbamela, 18);
    layoutIds.put(R.layout.item_mp3, 19);
    layoutIds.put(R.layout.item_muhutram, 20);
    layoutIds.put(R.layout.item_rasibhavish, 21);
    layoutIds.put(R.layout.progress_bar, 22);
    layoutIds.put(R.layout.recyclerview_calendar, 23);
    layoutIds.put(R.layout.recyclerview_cat_data_row, 24);
    layoutIds.put(R.layout.recyclerview_cat_data_row3, 25);
    layoutIds.put(R.layout.recyclerview_cat_ratnallu_row, 26);
    layoutIds.put(R.layout.recyclerview_item, 27);
    layoutIds.put(R.layout.recyclerview_main_row, 28);
    // Case 29 binds recyclerview_sub_cat_row with CategoryItemBinding.
    layoutIds.put(R.layout.recyclerview_sub_cat_row, 29);
    layoutIds.put(R.layout.toolbar, 30);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a list holding the library's base adapters mapper as this mapper's single
    // dependency, which the data binding runtime consults alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an unknown layout id, get yields 0. The tag is then never read and the method falls
    // through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws this RuntimeException before the switch,
      // rather than the IllegalArgumentException of a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string registered for its layout in
      // InnerLayoutIdLookup. A view with any other tag reaches the throw at the end of its case,
      // which passes the received tag to AppHelpers.concatObject for the message.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_calender_images_0".equals(tag)) {
            return new ActivityCalenderImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_calender_images is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_category_data_0".equals(tag)) {
            return new ActivityCategoryDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_category_data is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_category_data_month_wise_0".equals(tag)) {
            return new ActivityCategoryDataMonthWiseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_category_data_month_wise is invalid. Received: ", tag));
        }
        // Example: activity_daily_info maps to 4, and a root tagged "layout/activity_daily_info_0"
        // yields a HomeBinding rather than a binding named after the layout.
        case  4: {
          if ("layout/activity_daily_info_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_daily_info is invalid. Received: ", tag));
        }
        // Example: R.layout.activity_main gives 5 from layoutIds, and a root tagged
        // "layout/activity_main_0" builds ActivityMainBinding.
        case  5: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        // The layout is activity_marriage_data, but the binding built is CategoryListBinding.
        case  6: {
          if ("layout/activity_marriage_data_0".equals(tag)) {
            return new CategoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_marriage_data is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_mp3_player_0".equals(tag)) {
            return new ActivityMp3PlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_mp3_player is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_rasi_phalallu_details_0".equals(tag)) {
            return new ActivityRasiPhalalluDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_rasi_phalallu_details is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_sub_category_0".equals(tag)) {
            return new ActivitySubCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_sub_category is invalid. Received: ", tag));
        }
        // Item layouts pass through the same tag check as activity layouts, so each inflated row
        // root must carry its own tag.
        case  10: {
          if ("layout/calender_image_item_0".equals(tag)) {
            return new CalenderImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for calender_image_item is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/dialog_add_note_0".equals(tag)) {
            return new DialogAddNoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for dialog_add_note is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/drawer_body_0".equals(tag)) {
            return new DrawerBodyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for drawer_body is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/drawer_header_0".equals(tag)) {
            return new DrawerHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for drawer_header is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/festival_item_0".equals(tag)) {
            return new FestivalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for festival_item is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/item_daily_info_0".equals(tag)) {
            return new ItemDailyInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_daily_info is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/item_daily_info_rc_0".equals(tag)) {
            return new ItemDailyInfoRcBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_daily_info_rc is invalid. Received: ", tag));
        }
        // The item_icon layout is bound by NoteItemBinding; searching by the layout name alone
        // will not lead to this class.
        case  17: {
          if ("layout/item_icon_0".equals(tag)) {
            return new NoteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_icon is invalid. Received: ", tag));
        }
        // The item_kumbamela layout is bound by DayItemBinding.
        case  18: {
          if ("layout/item_kumbamela_0".equals(tag)) {
            return new DayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_kumbamela is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/item_mp3_0".equals(tag)) {
            return new ItemMp3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_mp3 is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/item_muhutram_0".equals(tag)) {
            return new ItemMuhutramBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_muhutram is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/item_rasibhavish_0".equals(tag)) {
            return new ItemRasibhavishBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for item_rasibhavish is invalid. Received: ", tag));
        }
        // The tag must match exactly, because equals is called on the constant string, and a
        // non-String tag never matches.
        case  22: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for progress_bar is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/recyclerview_calendar_0".equals(tag)) {
            return new RecyclerviewCalendarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for recyclerview_calendar is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/recyclerview_cat_data_row_0".equals(tag)) {
            return new RecyclerviewCatDataRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for recyclerview_cat_data_row is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/recyclerview_cat_data_row3_0".equals(tag)) {
            return new RecyclerviewCatDataRow3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for recyclerview_cat_data_row3 is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/recyclerview_cat_ratnallu_row_0".equals(tag)) {
            return new RecyclerviewCatRatnalluRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for recyclerview_cat_ratnallu_row is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/recyclerview_item_0".equals(tag)) {
            return new RecyclerviewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for recyclerview_item is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/recyclerview_main_row_0".equals(tag)) {
            return new RecyclerviewMainRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for recyclerview_main_row is invalid. Received: ", tag));
        }
        // The recyclerview_sub_cat_row layout is bound by CategoryItemBinding.
        case  29: {
          if ("layout/recyclerview_sub_cat_row_0".equals(tag)) {
            return new CategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for recyclerview_sub_cat_row is invalid. Received: ", tag));
        }
        // Case 30 is the highest number placed in layoutIds; a new layout would take 31 both here
        // and in the static block.
        case  30: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for toolbar is invalid. Received: ", tag));
        }
      }
    }
    // Returned for any layout id absent from layoutIds. Every known id either returns a binding
    // from its case or throws, so this line is reached only for unknown ids.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked. A tagged view still gets null,
    // because no case here builds a binding from several root views.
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
    // A null tag returns 0 before the map is touched. An unregistered tag also returns 0, because
    // the lookup yields null.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings compared in getDataBinder, so a tag accepted here maps
    // back to a layout id whose case accepts that tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 6, so an unknown id gives null rather than
    // throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keys are binding variable ids 0 to 6, with 0 naming "_all". The capacity of 7 equals the
   * number of puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listItem");
      sKeys.put(3, "category");
      sKeys.put(4, "commonData");
      sKeys.put(5, "details");
      sKeys.put(6, "toolbarState");
    }
  }

  /**
   * Being a static nested class, it is initialized on first use. The thirty-entry map is therefore
   * built only when getLayoutId first runs with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/activity_calender_images_0", R.layout.activity_calender_images);
      sKeys.put("layout/activity_category_data_0", R.layout.activity_category_data);
      sKeys.put("layout/activity_category_data_month_wise_0", R.layout.activity_category_data_month_wise);
      sKeys.put("layout/activity_daily_info_0", R.layout.activity_daily_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_marriage_data_0", R.layout.activity_marriage_data);
      sKeys.put("layout/activity_mp3_player_0", R.layout.activity_mp3_player);
      sKeys.put("layout/activity_rasi_phalallu_details_0", R.layout.activity_rasi_phalallu_details);
      sKeys.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      sKeys.put("layout/calender_image_item_0", R.layout.calender_image_item);
      sKeys.put("layout/dialog_add_note_0", R.layout.dialog_add_note);
      sKeys.put("layout/drawer_body_0", R.layout.drawer_body);
      sKeys.put("layout/drawer_header_0", R.layout.drawer_header);
      sKeys.put("layout/festival_item_0", R.layout.festival_item);
      sKeys.put("layout/item_daily_info_0", R.layout.item_daily_info);
      sKeys.put("layout/item_daily_info_rc_0", R.layout.item_daily_info_rc);
      sKeys.put("layout/item_icon_0", R.layout.item_icon);
      sKeys.put("layout/item_kumbamela_0", R.layout.item_kumbamela);
      sKeys.put("layout/item_mp3_0", R.layout.item_mp3);
      sKeys.put("layout/item_muhutram_0", R.layout.item_muhutram);
      sKeys.put("layout/item_rasibhavish_0", R.layout.item_rasibhavish);
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
      sKeys.put("layout/recyclerview_calendar_0", R.layout.recyclerview_calendar);
      sKeys.put("layout/recyclerview_cat_data_row_0", R.layout.recyclerview_cat_data_row);
      sKeys.put("layout/recyclerview_cat_data_row3_0", R.layout.recyclerview_cat_data_row3);
      sKeys.put("layout/recyclerview_cat_ratnallu_row_0", R.layout.recyclerview_cat_ratnallu_row);
      sKeys.put("layout/recyclerview_item_0", R.layout.recyclerview_item);
      sKeys.put("layout/recyclerview_main_row_0", R.layout.recyclerview_main_row);
      sKeys.put("layout/recyclerview_sub_cat_row_0", R.layout.recyclerview_sub_cat_row);
      // Each value here must equal the key of the same layout in layoutIds; otherwise a tag would
      // resolve to a layout id that getDataBinder does not recognize.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
