/*
 * Holds static lookup tables for a data-binding mapper: an initially empty layout-id map and a
 * nested table from keys 0 to 11 to strings returned by StringDecoder.decode.
 */
package app.ui.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.owh.r.StringDecoder;
import com.owh.r.StringDecoder;

/*
 * Binder mapper with its static lookup tables: the layout id table
 * and the nested table of binding names.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * 101 is only the initial capacity; nothing in this class adds entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(101);

  /**
   * Its static block runs on first use of names, so decoding waits until then.
   */
  public static class NameTable {
    public static final SparseArray<String> names;

    static {
      SparseArray<String> nameTable = new SparseArray<String>(12);
      // The field and nameTable are the same object, so the entries put below are visible through
      // names.
      names = nameTable;
      nameTable.put(0, StringDecoder.decode(new byte[] {}, 229));
      nameTable.put(1, StringDecoder.decode(new byte[] {}, 196));
      nameTable.put(2, StringDecoder.decode(new byte[] {}, 51));
      nameTable.put(3, StringDecoder.decode(new byte[] {}, 144));
      nameTable.put(4, StringDecoder.decode(new byte[] {}, 183));
      nameTable.put(5, StringDecoder.decode(new byte[] {}, 153));
      nameTable.put(6, StringDecoder.decode(new byte[] {}, 32));
      nameTable.put(7, StringDecoder.decode(new byte[] {}, 83));
      nameTable.put(8, StringDecoder.decode(new byte[] {}, 35));
      nameTable.put(9, StringDecoder.decode(new byte[] {}, 190));
      nameTable.put(10, StringDecoder.decode(new byte[] {}, 21));
      // Keys are contiguous from 0 to 11, so get returns null for any other key.
      nameTable.put(11, StringDecoder.decode(new byte[] {}, 115));
    }
  }

}
