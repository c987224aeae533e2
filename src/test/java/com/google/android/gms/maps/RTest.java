/*
 * Uses reflection on the generated R class to check id layout: ids in each nested class except
 * styleable carry package byte 0x7f, share one type byte that no other class uses, and never
 * repeat; each styleable index must select its attribute's id.
 */
package com.google.android.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void everyIdHasItsClassTypePrefixAndIsUnique() throws Exception {
    Map<Integer, String> idOwners = new HashMap<>();
    Set<Integer> typePrefixes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      if (type == R.styleable.class) {
        continue;
      }
      Integer prefix = null;
      for (Field field : type.getDeclaredFields()) {
        String name = type.getSimpleName() + "." + field.getName();
        int id = field.getInt(null);
        if (prefix == null) {
          // The top 16 bits hold the package and type bytes, so for 0x7f020001 the prefix is
          // 0x7f02 and prefix >>> 8 is 0x7f.
          prefix = id >>> 16;
          assertEquals(name + " package byte", 0x7f, prefix >>> 8);
          assertTrue(name + " type byte shared with another class", typePrefixes.add(prefix));
        }
        assertEquals(name + " type prefix", (int) prefix, id >>> 16);
        // put returns the earlier owner, so a non-null result means two fields share an id.
        String other = idOwners.put(id, name);
        assertTrue(name + " has the same id as " + other, other == null);
      }
    }
    // A class without fields adds no prefix.
    assertEquals(10, typePrefixes.size());
  }

  @Test
  public void everyStyleableIndexPointsAtItsAttribute() throws Exception {
    int checked = 0;
    for (Field array : R.styleable.class.getDeclaredFields()) {
      if (array.getType() != int[].class) {
        continue;
      }
      int[] attrs = (int[]) array.get(null);
      String prefix = array.getName() + "_";
      for (Field index : R.styleable.class.getDeclaredFields()) {
        if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
          continue;
        }
        // getField throws when no attr field has the suffix's name, failing the test.
        Field attr = R.attr.class.getField(index.getName().substring(prefix.length()));
        assertEquals(index.getName(), attr.getInt(null), attrs[index.getInt(null)]);
        checked++;
      }
    }
    assertEquals(38, checked);
  }
}
