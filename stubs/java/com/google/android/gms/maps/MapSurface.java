// Part of the Google Maps stand-in (Play services can't run here): the view of a GoogleMap. It
// draws the polylines, markers and open info window over a plain background in Web Mercator
// around the camera; a drag pans the camera, a tap opens a marker's info window, clicks an open
// info window or clicks the map. Its controls sit in a RelativeLayout: zoom buttons (id 1) and
// the my-location button (id 2), shown as the UI settings say.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.RoundCap;

import java.util.List;

/**
 * Unlike Google Maps, this view draws no tiles, roads or labels, only a solid background colour
 * for the map type beneath the shapes.
 */
final class MapSurface extends FrameLayout {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final GoogleMap map;
    private final View zoomControls;
    private final View myLocationButton;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private boolean laidOut;

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.BLACK);

        RelativeLayout controls = new RelativeLayout(context);
        LinearLayout zoom = new LinearLayout(context);
        zoom.setId(1);
        zoom.setOrientation(LinearLayout.VERTICAL);
        zoom.addView(zoomButton(context, "+", 1f));
        zoom.addView(zoomButton(context, "\u2212", -1f));
        RelativeLayout.LayoutParams zoomParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        controls.addView(zoom, zoomParams);

        ImageButton location = new ImageButton(context);
        location.setId(2);
        location.setImageResource(android.R.drawable.ic_menu_mylocation);
        location.setContentDescription("My Location");
        location.setOnClickListener(v -> map.onMyLocationButton(getContext()));
        RelativeLayout.LayoutParams locationParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        locationParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        locationParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        controls.addView(location, locationParams);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        zoomControls = zoom;
        myLocationButton = location;
        map.attach(this);
    }

    private Button zoomButton(Context context, String label, float step) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(v -> {
            CameraPosition camera = map.getCameraPosition();
            float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, camera.zoom + step));
            map.setCamera(new CameraPosition(camera.target, zoom), true);
        });
        return button;
    }

    void showControls(boolean myLocation, boolean zoom) {
        myLocationButton.setVisibility(myLocation ? VISIBLE : GONE);
        zoomControls.setVisibility(zoom ? VISIBLE : GONE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut && getWidth() > 0 && getHeight() > 0) {
            laidOut = true;
            post(map::onLoaded);
        }
    }

    // Web Mercator: world pixel coordinates of a point at a zoom level.

    private double worldSize(float zoom) {
        return 256 * density * Math.pow(2, zoom);
    }

    private static double[] world(LatLng point, double size) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        return new double[]{
                (point.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private static LatLng fromWorld(double x, double y, double size) {
        double longitude = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, longitude);
    }

    PointF toScreen(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double[] p = world(point, size);
        double[] c = world(camera.target, size);
        return new PointF((float) (p[0] - c[0] + getWidth() / 2.0), (float) (p[1] - c[1] + getHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double[] c = world(camera.target, size);
        return fromWorld(c[0] + x - getWidth() / 2.0, c[1] + y - getHeight() / 2.0, size);
    }

    static LatLng centre(LatLngBounds bounds) {
        double[] sw = world(bounds.southwest, 1);
        double[] ne = world(bounds.northeast, 1);
        return fromWorld((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 1);
    }

    CameraPosition fit(LatLngBounds bounds, int padding, float currentZoom) {
        LatLng centre = centre(bounds);
        if (getWidth() == 0 || getHeight() == 0) {
            return new CameraPosition(centre, currentZoom);
        }
        double size = worldSize(0);
        double[] sw = world(bounds.southwest, size);
        double[] ne = world(bounds.northeast, size);
        double width = Math.abs(ne[0] - sw[0]);
        double height = Math.abs(ne[1] - sw[1]);
        double zoomX = width > 0 ? Math.log(Math.max(1, getWidth() - 2 * padding) / width) / Math.log(2) : MAX_ZOOM;
        double zoomY = height > 0 ? Math.log(Math.max(1, getHeight() - 2 * padding) / height) / Math.log(2) : MAX_ZOOM;
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        return new CameraPosition(centre, zoom);
    }

    // Drawing.

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE ? Color.rgb(58, 74, 58) : Color.rgb(237, 234, 226));

        paint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : map.polylines()) {
            List<LatLng> points = polyline.getPoints();
            if (points.isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.setColor(polyline.getColor());
            paint.setStrokeWidth(polyline.getWidth());
            paint.setStrokeCap(polyline.getStartCap() instanceof RoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            paint.setStrokeJoin(polyline.getJointType() == JointType.ROUND ? Paint.Join.ROUND : Paint.Join.MITER);
            canvas.drawPath(path, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers()) {
            PointF p = toScreen(marker.getPosition());
            Drawable icon = icon(marker);
            if (icon != null) {
                icon.setBounds((int) (p.x - icon.getIntrinsicWidth() / 2f), (int) (p.y - icon.getIntrinsicHeight()),
                        (int) (p.x + icon.getIntrinsicWidth() / 2f), (int) p.y);
                icon.draw(canvas);
            } else {
                // A marker with no icon gets a plain red circle, not the pin that Google Maps
                // draws by default.
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y - 8 * density, 8 * density, paint);
            }
        }

        Marker open = map.infoWindowMarker();
        // Google Maps shows no info window for a marker without a title; this stub draws a box
        // even when the title and snippet are both null.
        if (open != null) {
            RectF box = infoWindow(open);
            paint.setColor(Color.WHITE);
            canvas.drawRect(box, paint);
            float line = textPaint.getTextSize() * 1.4f;
            float y = box.top + line;
            for (String text : new String[]{open.getTitle(), open.getSnippet()}) {
                if (text != null) {
                    canvas.drawText(text, box.left + 8 * density, y, textPaint);
                    y += line;
                }
            }
        }
    }

    private Drawable icon(Marker marker) {
        return marker.getIcon() == null ? null : getContext().getDrawable(marker.getIcon().getResourceId());
    }

    private float markerHeight(Marker marker) {
        Drawable icon = icon(marker);
        return icon != null ? icon.getIntrinsicHeight() : 16 * density;
    }

    /** The info window's box: the title and snippet lines, just above the marker. */
    private RectF infoWindow(Marker marker) {
        PointF p = toScreen(marker.getPosition());
        float width = 0;
        int lines = 0;
        for (String text : new String[]{marker.getTitle(), marker.getSnippet()}) {
            if (text != null) {
                width = Math.max(width, textPaint.measureText(text));
                lines++;
            }
        }
        width += 16 * density;
        float height = lines * textPaint.getTextSize() * 1.4f + 8 * density;
        float bottom = p.y - markerHeight(marker);
        return new RectF(p.x - width / 2, bottom - height, p.x + width / 2, bottom);
    }

    // Touches.

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one pointer is followed, so unlike Google Maps there is no pinch, double-tap or
        // rotate gesture; zoom changes only through the zoom buttons or camera updates.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    LatLng target = fromScreen(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY));
                    map.setCamera(new CameraPosition(target, map.getCameraPosition().zoom), false);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.setCamera(map.getCameraPosition(), true);
                } else {
                    tap(x, y);
                }
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        Marker open = map.infoWindowMarker();
        if (open != null && infoWindow(open).contains(x, y)) {
            map.onInfoWindowTap(open);
            return;
        }
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF p = toScreen(marker.getPosition());
            float half = 12 * density;
            if (Math.abs(x - p.x) <= half && y <= p.y && y >= p.y - markerHeight(marker)) {
                map.onMarkerTap(marker);
                return;
            }
        }
        map.onMapTap(fromScreen(x, y));
    }
}
