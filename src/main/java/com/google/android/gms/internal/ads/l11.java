/*
 * Renders a message object as indented text, one "name: value" line per field, with nested
 * messages, lists and maps shown as brace blocks. c finds fields by reflection over the object's
 * class, picks the ones that are set and hands each to a. a prints scalars directly and calls back
 * into c for nested u01 messages, so the two recurse into each other, with each level indented two
 * more spaces. Leftover entries in the message's zzt store are printed last, under numeric names.
 */
package com.google.android.gms.internal.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class l11 {
   /**
    * Eighty spaces that b copies from, so indentation is appended from one shared array instead of
    * building new strings.
    */
   public static final char[] a;

   static {
      char[] spaces = new char[80];
      a = spaces;
      Arrays.fill(spaces, ' ');
   }

   /**
    * indent is the indentation in spaces. Lists and maps repeat the same name once per element, and a map
    * entry prints as a nested block with "key" and "value".
    */
   public static void a(StringBuilder sb, int indent, String name, Object value) {
      if (value instanceof List) {
         for (Object element : (List) value) {
            a(sb, indent, name, element);
         }
      } else if (value instanceof Map) {
         // Each entry is passed whole so it reaches the Map.Entry branch below; entries print in
         // the map's own iteration order.
         for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
            a(sb, indent, name, entry);
         }
      } else {
         // Every printed value starts on a fresh line, so the output begins with a newline and
         // closing braces land on their own line.
         sb.append('\n');
         b(sb, indent);
         // An empty name would make charAt(0) throw, so it is appended unchanged; otherwise camel
         // case becomes snake case, e.g. "fooBarBaz" to "foo_bar_baz" and "URLValue" to
         // "u_r_l_value", while numeric names such as "5" pass through because digits are not
         // upper case.
         if (!name.isEmpty()) {
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));
            for (int index = 1; index < name.length(); index++) {
               char charAt = name.charAt(index);
               if (Character.isUpperCase(charAt)) {
                  snakeCase.append("_");
               }
               snakeCase.append(Character.toLowerCase(charAt));
            }
            name = snakeCase.toString();
         }
         sb.append(name);
         if (value instanceof String) {
            sb.append(": \"");
            String text = (String) value;
            // Strings are turned into bytes with d11.a and wrapped in an e01, so they go through
            // the same vl0.l call as zzgxp values below.
            sb.append(vl0.l(new e01(text.getBytes(d11.a))));
            sb.append('\"');
         } else if (value instanceof zzgxp) {
            sb.append(": \"");
            sb.append(vl0.l((zzgxp) value));
            sb.append('\"');
         } else if (value instanceof u01) {
            sb.append(" {");
            // A nested message is printed by c two spaces deeper, and its closing brace returns to
            // this indent.
            c((u01) value, sb, indent + 2);
            sb.append("\n");
            b(sb, indent);
            sb.append("}");
         } else if (value instanceof Map.Entry) {
            int childIndent = indent + 2;
            sb.append(" {");
            Map.Entry mapEntry = (Map.Entry) value;
            a(sb, childIndent, "key", mapEntry.getKey());
            a(sb, childIndent, "value", mapEntry.getValue());
            sb.append("\n");
            b(sb, indent);
            sb.append("}");
         } else {
            // Any other value, such as a number, boolean or enum, is printed through its toString.
            sb.append(": ");
            sb.append(value);
         }
      }
   }

   /**
    * Appends indent spaces in chunks of at most 80, e.g. 170 becomes 80 + 80 + 10. Zero or a negative indent
    * appends nothing.
    */
   public static void b(StringBuilder sb, int indent) {
      while (indent > 0) {
         // Example: an indent of 170 appends 80, then 80, then 10 spaces.
         int count = indent <= 80 ? indent : 80;
         sb.append(a, 0, count);
         indent -= count;
      }
   }

   /**
    * getDeclaredMethods sees only the methods declared on the message's own class, not inherited
    * ones.
    */
   public static void c(u01 message, StringBuilder sb, int indent) {
      HashSet setters = new HashSet();
      HashMap hasMethods = new HashMap();
      // The TreeMap keeps getters sorted by name, so fields print alphabetically, e.g. getAge
      // before getName.
      TreeMap getters = new TreeMap();
      for (Method method : message.getClass().getDeclaredMethods()) {
         if (!Modifier.isStatic(method.getModifiers())) {
            if (method.getName().length() >= 3) {
               // Setters are recorded whatever their visibility or parameters, because only their
               // names are checked below.
               if (method.getName().startsWith("set")) {
                  setters.add(method.getName());
               } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                  if (method.getName().startsWith("has")) {
                     hasMethods.put(method.getName(), method);
                  } else if (method.getName().startsWith("get")) {
                     getters.put(method.getName(), method);
                  }
               }
            }
         }
      }
      for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
         String fieldName = ((String) entry.getKey()).substring(3);
         // A getter such as getTagsList returning List prints each element as "tags", with no
         // setter or default check, so an empty list prints nothing; getItemsOrBuilderList and a
         // bare getList are not treated this way.
         if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
            Method listGetter = (Method) entry.getValue();
            if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
               a(sb, indent, fieldName.substring(0, fieldName.length() - 4), u01.j(listGetter, message));
               continue;
            }
         }
         if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
            Method mapGetter = (Method) entry.getValue();
            // Map getters must also be public and not @Deprecated, e.g. getLabelsMap prints its
            // entries as "labels".
            if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
               a(sb, indent, fieldName.substring(0, fieldName.length() - 3), u01.j(mapGetter, message));
               continue;
            }
         }
         // Other fields need a setter named "set" plus the field name, and a getXBytes getter is
         // dropped when getX also exists, e.g. getNameBytes beside getName, so one field is not
         // printed twice.
         if (setters.contains("set".concat(String.valueOf(fieldName))) && (!fieldName.endsWith("Bytes") || !getters.containsKey("get".concat(String.valueOf(fieldName.substring(0, fieldName.length() - 5)))))) {
            Method getter = (Method) entry.getValue();
            Method hasMethod = (Method) hasMethods.get("has".concat(String.valueOf(fieldName)));
            if (getter != null) {
               Object value = u01.j(getter, message);
               // With no has-method, a field is printed only if its value differs from the type's
               // default.
               if (hasMethod == null) {
                  // Skip fields that hold their default value
                  if (value instanceof Boolean) {
                     if (!((Boolean) value).booleanValue()) {
                        continue;
                     }
                  } else if (value instanceof Integer) {
                     if (((Integer) value).intValue() == 0) {
                        continue;
                     }
                  } else if (value instanceof Float) {
                     // Comparing raw bits means +0.0 is skipped while -0.0, whose bits are not
                     // zero, is printed.
                     if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
                        continue;
                     }
                  } else if (value instanceof Double) {
                     if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0) {
                        continue;
                     }
                  } else if (value instanceof String) {
                     if (value.equals("")) {
                        continue;
                     }
                  } else if (value instanceof zzgxp) {
                     if (value.equals(zzgxp.D)) {
                        continue;
                     }
                  } else if (value instanceof xz0) {
                     // The value is compared by identity with the default instance returned by
                     // w(GET_DEFAULT_INSTANCE, null), so an equal but separate message is still
                     // printed.
                     if (value == (u01) ((u01) (xz0) value).w(zzgyw.GET_DEFAULT_INSTANCE, null)) {
                        continue;
                     }
                  } else if ((value instanceof Enum) && ((Enum) value).ordinal() == 0) {
                     continue;
                  }
               } else if (!((Boolean) u01.j(hasMethod, message)).booleanValue()) {
                  continue;
               }
               // fieldName is still in camel case here; a converts it to snake case.
               a(sb, indent, fieldName, value);
            }
         }
      }
      // z11 holds a count a and parallel arrays b and c, and only the first a entries are read.
      z11 unknownFields = message.zzt;
      if (unknownFields != null) {
         for (int index = 0; index < unknownFields.a; index++) {
            // Shifting off the low three bits turns a stored number into the printed name, e.g. 42
            // >>> 3 gives "5".
            a(sb, indent, String.valueOf(unknownFields.b[index] >>> 3), unknownFields.c[index]);
         }
      }
   }
}
