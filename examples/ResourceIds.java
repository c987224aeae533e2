import com.google.android.gms.maps.R;

/** Reads resource ids and an attribute set from R the way app code does. */
public class ResourceIds {
  public static void main(String[] args) {
    print("R.layout.map_screen", R.layout.map_screen);
    print("R.id.mapView", R.id.mapView);
    print("R.string.app_name", R.string.app_name);
    print("R.drawable.about", R.drawable.about);
    print("R.color.black_color", R.color.black_color);
    // Indexing the array yields an attribute id, which RTest expects to equal the next line.
    print("R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]", R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]);
    print("R.attr.cameraZoom", R.attr.cameraZoom);
  }

  private static void print(String name, int id) {
    // Eight zero-filled hex digits keep the ids aligned.
    System.out.printf("%-55s 0x%08x%n", name, id);
  }
}
