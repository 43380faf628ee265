/*
 * Holds one shared static table of integer attribute resource ids.
 */
package app.ids;

public final class ResourceIds {
  public static final int[] attrIds = {0x7f04037f, 0x7f040380, 0x7f040381, 0x7f040382, 0x7f040383, 0x7f040384, 0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388, 
  };
}
