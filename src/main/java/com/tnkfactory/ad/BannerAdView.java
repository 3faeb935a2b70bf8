/*
 * A RelativeLayout that shows a banner ad by passing each AdItem call to a controller from a_2,
 * keyed by a placement id. The id comes from the constructor argument or, when inflated from XML,
 * from the AdView placement_id attribute. After load() has been called, visibility and
 * window-focus changes call the controller's f() when the view is visible and e() when it is
 * hidden or loses focus. Detaching calls the controller's b(), and measuring takes its size from
 * the controller. The show variants and close do nothing.
 */
package com.tnkfactory.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.tnkfactory.ad.pub.R;
import com.tnkfactory.ad.pub.a.a_2;
import com.tnkfactory.ad.pub.a.l_2;

public class BannerAdView extends RelativeLayout implements AdItem {
	/**
	 * Every member checks this for null, so a null controller leaves the view inert: isEmpty and
	 * isInvalidated return true, and the getters return null.
	 */
	public final l_2 adController;
	/**
	 * Stays false until load() runs; the focus and visibility handlers call f() only once it is
	 * true.
	 */
	public boolean loadRequested = false;
	public static final int DEFAULT_FLAG = 0;

	/**
	 * Only registerFocusListener sets this, and only the XML constructor calls that method, so
	 * with the placement-id constructor it stays null and detaching skips the removal.
	 */
	public ViewTreeObserver.OnWindowFocusChangeListener focusListener = null;

	public BannerAdView(Context context, String placementId) {
		super(context);

		adController = a_2.a(this).a(placementId);
	}

	public BannerAdView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// getString yields null when the attribute is absent, and that null id is still passed to
		// the controller lookup; the TypedArray is recycled as soon as the value has been read.
		TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AdView, 0, 0);
		String placementId = styled.getString(R.styleable.AdView_placement_id);
		styled.recycle();

		adController = a_2.a(this).a(placementId);

		registerFocusListener();
	}

	@Override
	public void setListener(AdListener listener) {
		if (adController != null) {
			adController.b = listener;
		}
	}

	@Override
	public String getPlacementId() {
		if (adController != null) {
			return adController.a;
		}
		return null;
	}

	@Override
	public void setValue(String key, Object object) {
		if (adController != null) {
			adController.c.put(key, object);
		}
	}

	@Override
	public Object getValue(String key) {
		if (adController != null) {
			return adController.c.get(key);
		}
		return null;
	}

	@Override
	public boolean isEmpty() {
		// isEmpty and isLoaded test the controller's d against 0 and 2, so any other value makes
		// both return false.
		return (adController == null || adController.d == 0);
	}

	@Override
	public boolean isLoaded() {
		return (adController != null && adController.d == 2);
	}

	@Override
	public boolean isInvalidated() {
		return (adController != null) ? adController.d() : true;
	}

	@Override
	public void load() {
		if (adController != null) {
			loadRequested = true;
			// The flag is set before the call, so focus or visibility events that arrive during
			// loading already pass the loadRequested check.
			adController.a(getContext(), true);
		}
	}

	@Override
	public void show(Context context) {
	}

	@Override
	public void show() {
	}

	@Override
	public void close() {
	}

	@Override
	public String getTransactionId() {
		if (adController != null) {
			return adController.c();
		}
		return null;
	}

	@Override
	public final void onDetachedFromWindow() {
		// The controller's b() runs on every detach when a controller exists, and the focus
		// listener is removed inside the same check.
		super.onDetachedFromWindow();
		if (adController != null) {
			adController.b();
			if (focusListener != null) {
				getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
			}
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (adController != null) {
			// super.onMeasure runs first so the children are measured; the controller then returns
			// a two-element array of width and height that replaces the measured size.
			final int[] dimens = adController.a(widthMeasureSpec, heightMeasureSpec);
			setMeasuredDimension(dimens[0], dimens[1]);
		}
	}

	// Resumes or pauses the ad whenever the window gains or loses focus
	public final void registerFocusListener() {
		this.focusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
			@Override
			public final void onWindowFocusChanged(boolean hasWindowFocus) {
				if (adController != null) {
					if (hasWindowFocus) {
						// Gaining focus calls f() only when the view is visible and load() has
						// been called, while losing focus calls e() with no further check.
						if (getVisibility() == View.VISIBLE && loadRequested) {
							adController.f();
						}
					} else {
						adController.e();
					}
				}
			}
		};

		getViewTreeObserver().addOnWindowFocusChangeListener(this.focusListener);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// Views inflated from XML also have the registered listener, so each focus change reaches
		// the controller through both this override and that listener.
		super.onWindowFocusChanged(hasWindowFocus);

		if (adController != null) {
			if (hasWindowFocus) {
				if (getVisibility() == View.VISIBLE && loadRequested) {
					adController.f();
				}
			} else {
				adController.e();
			}
		}
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);

		// Any value other than VISIBLE, such as INVISIBLE or GONE, calls e(); VISIBLE calls f()
		// only after load(), whatever the window focus.
		if (visibility == View.VISIBLE) {
			if (adController != null && loadRequested) {
				adController.f();
			}
		} else {
			if (adController != null) {
				adController.e();
			}
		}
	}
}
