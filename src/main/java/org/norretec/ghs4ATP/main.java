/*
 * Runs an Android screen on which the user picks hazard categories from a list read from the asset
 * file gefaehrdungen-ghs.txt and gets the combined labelling for them. The file is read as
 * six-line entries, and each pick appends the entry's list position to _betrag. _zusammenfassung
 * walks those positions to set pictogram flags and choose a signal word, then passes the chained
 * _hsatz and _psatz through _trennen/_sortieren and _trennenp/_sortierenp to split, sort and
 * remove duplicates. Lifecycle callbacks build the BA objects once the layout is measured and
 * raise named events that the underscore-prefixed static handlers receive. Those handlers share
 * state through static fields and fields reached via mostCurrent, so they rely on _globals having
 * created the wrappers and on _ladeliste and _start having run before the first pick.
 */
package org.norretec.ghs4ATP;

import ADR.stringdemo.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can register menu items on it and raise events through
 * it; every handler below is static and reaches views only through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the underscore handlers dereference it
	 * for every view, so they run only while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Stops WaitForLayout once the first measured layout has been handled, so a late poll cannot
	 * create a second activity BA.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout of the process; it selects building processBA in
	 * onCreate and is passed to activity_create as its firstTime argument.
	 */
	static boolean isFirst = true;
    /**
     * Lets initializeProcessGlobals run _process_globals only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    /**
     * An instance paused without finishing is kept here so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Tri-state cache: null until the first key event, then whether a matching handler sub exists,
     * so the lookup runs once; onKeyUpSubExist works the same way for key-up events.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static int _wert = 0;
    /**
     * Number of list picks since the last _start; the picks sit in _betrag at indices 1 to
     * _punkte.
     */
    public static int _punkte = 0;
    public static String _txt = "";
    public static String _text1 = "";
    public static String _signalwort = "";
    public static boolean _ghs01 = false;
    public static boolean _ghs02 = false;
    public static boolean _ghs03 = false;
    public static boolean _ghs04 = false;
    public static boolean _ghs05 = false;
    public static boolean _ghs06 = false;
    public static boolean _ghs07 = false;
    public static boolean _ghs08 = false;
    public static boolean _ghs09 = false;
    public static String _hsatz = "";
    /**
     * _hsaetze and _psaetze receive the pieces of _hsatz and _psatz after they are split at "-".
     */
    public static String[] _hsaetze = null;
    public static String[] _psaetze = null;
    public static String _psatz = "";
    public static boolean _achtung = false;
    public static boolean _gefahr = false;
    public static String _ausgabetext = "";
    public static int _piktogramme = 0;
    /**
     * _satz and _satzp hold the index of the last stored piece, not a count: two pieces give 1,
     * and no pick gives 0 with slot 0 empty.
     */
    public static int _satz = 0;
    public static int _satzp = 0;
    public static String _ausgabeh = "";
    public static String _ausgabepp = "";
    /**
     * Numbers 1 to 9 of the pictograms to show, in ascending order, filled by _zusammenfassung.
     */
    public static int[] _piktoaus = null;
    public static int _anzahl = 0;
    public static int _zahl = 0;
    public static String _ausgabe = "";
    public static int _was = 0;
    public Common __c = null;
    public ListViewWrapper _auswahl = null;
    public ScrollViewWrapper _ergebnis = null;
    public LabelWrapper _meintext = null;
    public List _liste1 = null;
    public List _key = null;
    public ButtonWrapper _fertig = null;
    public ButtonWrapper _neu = null;
    /**
     * List positions of the picks; slot 0 keeps a "0" filler and is not read by _zusammenfassung.
     */
    public List _betrag = null;
    public StringUtils _strutil = null;
    public stringfunctions _sf = null;
    /**
     * _ghs is indexed by pictogram number, so values from _piktoaus select from it directly; _bild
     * holds the scaled copies that are shown.
     */
    public CanvasWrapper.BitmapWrapper[] _ghs = null;
    public CanvasWrapper.BitmapWrapper[] _bild = null;
    /**
     * Nine views can be needed for the nine pictogram flags; view 0 is reused for the placeholder
     * image when none applies.
     */
    public ImageViewWrapper[] _imageviewerg = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in a process builds processBA and loads this class's handler subs; a
        // later creation reuses processBA and finishes an older instance that paused without
        // finishing.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "org.norretec.ghs4ATP", "org.norretec.ghs4ATP.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Stays null until afterFirstLayout stores the activity BA of the new instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        // Creating the activity BA waits for the layout to be measured; WaitForLayout polls every
        // 5 ms until then.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params, then the flag is set so no
			// further poll repeats this.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced before its layout was measured does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "org.norretec.ghs4ATP", "org.norretec.ghs4ATP.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals come before globals, and both before activity_create, because
        // _activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raised by name through processBA, this reaches _activity_create with isFirst as its
        // argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, resume is not raised for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from Honeycomb on, so it is called through reflection;
        // it makes Android rebuild the menu from menuItems added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first added item.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when no items were added keeps Android from showing a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // setShowAsAction is looked up by reflection for the same API reason; only
                    // items flagged addToBar go to the action bar, and then only if there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name in lower case plus "_click", with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // null means not yet checked; the lookup result is cached for later key events.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result from the handler consumes the key; false passes it on, except
            // Back, which finishes the activity here.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            
        }
        return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        // Same scheme as onKeyDown, but false only passes the key to the superclass, with no
        // special case for Back.
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only the stored intent is replaced; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran has no wrapper and no handlers to notify.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the handler whether the activity is being closed rather than only
        // hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, isAnyActivityVisible reports false and a pending ResumeMessage
        // for this instance does nothing.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so onCreate of a new instance can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, which drops itself if another instance has
        	// become current in the meantime.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Holds the activity weakly, so a queued message does not keep a finished activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
	        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to create fresh view and list wrappers for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Handles activity_create: loads the layout, builds the text label, reads the list, shows the
 * intro and then loads the ten pictogram images from assets.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("Haupt",mostCurrent.activityBA);
// _meintext is created in code and put into the scroll panel of _ergebnis at full screen size;
// _zusammenfassung later sets its height to the measured text.
mostCurrent._meintext.Initialize(mostCurrent.activityBA,"");
mostCurrent._ergebnis.getPanel().AddView(mostCurrent._meintext.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._meintext.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0,0));
mostCurrent._meintext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._meintext.setTextSize(20);
// _auswahl is detached here, and _start places it again at its own bounds.
mostCurrent._auswahl.RemoveView();
// _ladeliste must run before _start and before any pick, since picks index into _key and _liste1.
_ladeliste();
_start();
// pictogram images, index 0 is shown when no pictogram applies
mostCurrent._ghs[0].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs00.png");
mostCurrent._ghs[1].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs01.png");
mostCurrent._ghs[2].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs02.png");
mostCurrent._ghs[3].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs03.png");
mostCurrent._ghs[4].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs04.png");
mostCurrent._ghs[5].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs05.png");
mostCurrent._ghs[6].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs06.png");
mostCurrent._ghs[7].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs07.png");
mostCurrent._ghs[8].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs08.png");
mostCurrent._ghs[9].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghs09.png");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _auswahl_itemclick(int _position,Object _value) throws Exception{
// _punkte is raised before it is used as index, so the first pick lands in slot 1: with the 11
// fillers from _start, picks 1 to 10 overwrite slots 1 to 10 and the 11th pick is appended at
// index 11.
_punkte = (int) (_punkte+1);
// Set overwrites an existing slot. The "0" entries that _start adds provide those slots; a pick
// past them is added.
if (_punkte<mostCurrent._betrag.getSize()) { 
mostCurrent._betrag.Set(_punkte,_position);}
else {
mostCurrent._betrag.Add(_position);};
// The listed line of the picked entry is appended to _txt with no separator, and the label shows
// all picks so far.
_txt = _txt+BA.ObjectToString(mostCurrent._key.Get(_position));
mostCurrent._meintext.setText(_txt);
return "";
}
/**
 * Returns a new wrapper around a scaled copy of the input at w by h; the filter flag selects
 * bilinear filtering during scaling.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createscaledbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _input,int _w,int _h,boolean _filter) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _out = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_out = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// calls Bitmap.createScaledBitmap through reflection
_out.setObject((android.graphics.Bitmap)(_r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{_input.getObject(),_w,_h,_filter},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"})));
return _out;
}
public static String  _fertig_click() throws Exception{
// _fertig stays disabled until _neu_click enables it again, so one summary is built per round of
// picks.
mostCurrent._fertig.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_zusammenfassung();
mostCurrent._psatz = "";
return "";
}
/**
 * Runs _process_globals at most once per process and wraps any checked exception from it in a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * True from onCreate or onResume until onPause clears mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    return main.mostCurrent != null;
}

public static String  _globals() throws Exception{
// _globals runs on each activity creation and replaces the view and list wrappers, so an earlier
// instance's views are not carried over.
mostCurrent._auswahl = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._ergebnis = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._meintext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._liste1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._key = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._key.Initialize();
_wert = 0;
mostCurrent._fertig = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._neu = new anywheresoftware.b4a.objects.ButtonWrapper();
_punkte = 0;
mostCurrent._betrag = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._betrag.Initialize();
mostCurrent._txt = "";
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._sf = new ADR.stringdemo.stringfunctions();
mostCurrent._ghs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[10];
for (int _k = 0; _k < mostCurrent._ghs.length; _k++) {
mostCurrent._ghs[_k] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
// Nine scaled slots match the nine pictogram flags; the placeholder reuses slot 0.
mostCurrent._bild = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[9];
for (int _k = 0; _k < mostCurrent._bild.length; _k++) {
mostCurrent._bild[_k] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
mostCurrent._text1 = "";
mostCurrent._signalwort = "";
_ghs01 = false;
_ghs02 = false;
_ghs03 = false;
_ghs04 = false;
_ghs05 = false;
_ghs06 = false;
_ghs07 = false;
_ghs08 = false;
_ghs09 = false;
mostCurrent._hsatz = "";
// The split writes by index, so _trennen and _trennenp size these anew for each summary.
mostCurrent._hsaetze = new String[50];
java.util.Arrays.fill(mostCurrent._hsaetze,"");
mostCurrent._psaetze = new String[100];
java.util.Arrays.fill(mostCurrent._psaetze,"");
mostCurrent._psatz = "";
_achtung = false;
_gefahr = false;
mostCurrent._ausgabetext = "";
_piktogramme = 0;
_satz = 0;
_satzp = 0;
mostCurrent._ausgabeh = "";
mostCurrent._ausgabepp = "";
// One slot per flag, so even nine set flags fit.
_piktoaus = new int[9];
mostCurrent._imageviewerg = new anywheresoftware.b4a.objects.ImageViewWrapper[10];
for (int _k = 0; _k < mostCurrent._imageviewerg.length; _k++) {
mostCurrent._imageviewerg[_k] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
// Each image view is initialized here so _neu_click can test IsInitialized and detach it; the
// views are attached only in _zusammenfassung.
for (int _k = 0; _k <= 9; _k++) {
mostCurrent._imageviewerg[_k].Initialize(mostCurrent.activityBA,"");
}
_anzahl = 0;
_zahl = 0;
mostCurrent._ausgabe = "";
_was = 0;
return "";
}
public static String  _ladeliste() throws Exception{
double _i = 0;
// ReadList returns one element per line of the asset file.
mostCurrent._liste1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gefaehrdungen-ghs.txt");
_anzahl = mostCurrent._liste1.getSize();
// each entry spans six lines of the list
_zahl = (int) ((_anzahl/(double)6)-1);
{
final double step1 = 1;
final double limit1 = _zahl;
// _key is first filled with placeholders so that Set below has a slot at each index.
for (_i = 0 ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((double)(0 + _i) + step1) ) {
mostCurrent._key.Add("leer");
 }
};
{
final double step3 = 1;
final double limit3 = _zahl;
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((double)(0 + _i) + step3) ) {
_wert = (int) (_i*6+1);
mostCurrent._key.Set((int) (_i),mostCurrent._liste1.Get(_wert));
mostCurrent._auswahl.AddSingleLine(BA.ObjectToString(mostCurrent._key.Get((int) (_i))));
 }
};
return "";
}
public static String  _neu_click() throws Exception{
double _i = 0;
// Re-enables _fertig for the next round of picks.
mostCurrent._fertig.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final double step2 = 1;
final double limit2 = 9;
for (_i = 0 ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((double)(0 + _i) + step2) ) {
// Every image view from the last summary is detached before the list returns.
if (mostCurrent._imageviewerg[(int) (_i)].IsInitialized()) { 
mostCurrent._imageviewerg[(int) (_i)].RemoveView();
 };
 }
};
// _start resets _punkte and appends eleven more "0" slots, so _betrag grows each round while the
// picks restart at slot 1.
_start();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sorts _hsaetze from index 0 to _satz in ascending string order, removes equal neighbours and
 * joins the rest with "-" into _ausgabeh.
 */
public static String  _sortieren() throws Exception{
int _n = 0;
int _n2 = 0;
String _sofsatz = "";
int _n3 = 0;
mostCurrent._ausgabe = "";
{
final double step2 = 1;
final double limit2 = _satz;
// Bubble sort over _satz passes that swap out-of-order neighbours; compareTo compares character by
// character and is case-sensitive, so "H300" sorts before "H319" and "H410" before "H5".
for (_n2 = 1 ; (step2 > 0 && _n2 <= limit2) || (step2 < 0 && _n2 >= limit2); _n2 = (int) (((double)(0 + _n2) + step2)) ) {
{
final double step4 = 1;
final double limit4 = _satz;
for (_n = 1 ; (step4 > 0 && _n <= limit4) || (step4 < 0 && _n >= limit4); _n = (int) (((double)(0 + _n) + step4)) ) {
_was = mostCurrent._hsaetze[(int) (_n-1)].compareTo(mostCurrent._hsaetze[_n]);
if (_was>0) { 
_sofsatz = mostCurrent._hsaetze[(int) (_n-1)];
mostCurrent._hsaetze[(int) (_n-1)] = mostCurrent._hsaetze[_n];
mostCurrent._hsaetze[_n] = _sofsatz;
 };
 }
};
 }
};
// remove equal neighbouring entries
{
final double step13 = 1;
final double limit13 = _satz;
// Example: [H315, H315, H319] with _satz 2: at _n 0 the shift gives [H315, H319] and _satz 1, and
// the copy left at index 2 lies past _satz and is not read. The scan repeats as often as _satz was
// when the loop started, so a longer run of equal entries loses one copy per hit.
for (_n3 = 1 ; (step13 > 0 && _n3 <= limit13) || (step13 < 0 && _n3 >= limit13); _n3 = (int) (((double)(0 + _n3) + step13)) ) {
for (_n = 0 ; _n+1 <= _satz; _n++) {
_was = mostCurrent._hsaetze[_n].compareTo(mostCurrent._hsaetze[(int) (_n+1)]);
if (_was==0) { 
{
final double step17 = 1;
final double limit17 = _satz-1;
for (_n2 = _n ; (step17 > 0 && _n2 <= limit17) || (step17 < 0 && _n2 >= limit17); _n2 = (int) (((double)(0 + _n2) + step17)) ) {
mostCurrent._hsaetze[_n2] = mostCurrent._hsaetze[(int) (_n2+1)];
 }
};
_satz = (int) (_satz-1);
 };
 }
 }
};
mostCurrent._ausgabe = "";
{
final double step27 = 1;
final double limit27 = _satz;
// The join covers index 0 to _satz inclusive, since _satz is the last index rather than a count.
for (_n = 0 ; (step27 > 0 && _n <= limit27) || (step27 < 0 && _n >= limit27); _n = (int) (((double)(0 + _n) + step27)) ) {
if (mostCurrent._ausgabe.equals("")) { 
mostCurrent._ausgabe = mostCurrent._hsaetze[_n];
 }else {
mostCurrent._ausgabe = mostCurrent._ausgabe+"-"+mostCurrent._hsaetze[_n];
 };
 }
};
mostCurrent._ausgabeh = mostCurrent._ausgabe;
// With no picks the split leaves only the empty slot 0, the join stays empty and this fallback
// text is shown.
if (mostCurrent._ausgabeh.equals("")) { 
mostCurrent._ausgabeh = "Keine H-Sätze";
 };
return "";
}
/**
 * Applies the same sort, duplicate removal and join as _sortieren to _psaetze with _satzp, but has
 * no fallback text, so no picks give an empty P line.
 */
public static String  _sortierenp() throws Exception{
int _n = 0;
int _n2 = 0;
int _n3 = 0;
String _sofsatz = "";
String _ausgabep = "";
{
final double step3 = 1;
final double limit3 = _satzp;
for (_n2 = 1 ; (step3 > 0 && _n2 <= limit3) || (step3 < 0 && _n2 >= limit3); _n2 = (int) (((double)(0 + _n2) + step3)) ) {
{
final double step5 = 1;
final double limit5 = _satzp;
for (_n = 1 ; (step5 > 0 && _n <= limit5) || (step5 < 0 && _n >= limit5); _n = (int) (((double)(0 + _n) + step5)) ) {
if (mostCurrent._psaetze[(int) (_n-1)].compareTo(mostCurrent._psaetze[_n])>0) { 
_sofsatz = mostCurrent._psaetze[(int) (_n-1)];
mostCurrent._psaetze[(int) (_n-1)] = mostCurrent._psaetze[_n];
mostCurrent._psaetze[_n] = _sofsatz;
 };
 }
};
 }
};
// remove equal neighbouring entries
{
final double step14 = 1;
final double limit14 = _satzp;
for (_n = 1 ; (step14 > 0 && _n <= limit14) || (step14 < 0 && _n >= limit14); _n = (int) (((double)(0 + _n) + step14)) ) {
for (_n2 = 0 ; _n2+1 <= _satzp; _n2++) {
if (mostCurrent._psaetze[_n2].compareTo(mostCurrent._psaetze[(int) (_n2+1)])==0) { 
{
final double step17 = 1;
final double limit17 = _satzp-1;
for (_n3 = _n2 ; (step17 > 0 && _n3 <= limit17) || (step17 < 0 && _n3 >= limit17); _n3 = (int) (((double)(0 + _n3) + step17)) ) {
mostCurrent._psaetze[_n3] = mostCurrent._psaetze[(int) (_n3+1)];
 }
};
_satzp = (int) (_satzp-1);
 };
 }
 }
};
{
final double step25 = 1;
final double limit25 = _satzp;
for (_n = 0 ; (step25 > 0 && _n <= limit25) || (step25 < 0 && _n >= limit25); _n = (int) (((double)(0 + _n) + step25)) ) {
if (_ausgabep.equals("")) { 
_ausgabep = mostCurrent._psaetze[_n];
 }else {
_ausgabep = _ausgabep+"-"+mostCurrent._psaetze[_n];
 };
 }
};
mostCurrent._ausgabepp = _ausgabep;
return "";
}
public static String  _start() throws Exception{
double _i = 0;
// _auswahl is removed before it is added so it is never attached twice; it fills the top half of
// the screen and _ergebnis the band from 50% to 90% of the height.
mostCurrent._auswahl.RemoveView();
mostCurrent._activity.AddView(mostCurrent._auswahl.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA));
mostCurrent._ergebnis.RemoveView();
mostCurrent._activity.AddView(mostCurrent._ergebnis.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(40,mostCurrent.activityBA));
// _punkte restarts at 0 while _betrag keeps its old entries; the next pick overwrites slot 1.
_punkte = 0;
{
final double step4 = 1;
final double limit4 = 10;
// Runs from 0 to 10 inclusive, adding 11 filler slots.
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((double)(0 + _i) + step4) ) {
mostCurrent._betrag.Add("0");
 }
};
mostCurrent._txt = "";
// The label shows this intro until the first pick replaces it with _txt.
mostCurrent._text1 = " "+anywheresoftware.b4a.keywords.Common.CRLF+"";
mostCurrent._text1 = mostCurrent._text1+"Dies ist ein Testsystem. Mit diesem System kann man anhand der Auswahl an Gefahrenkategorien die entsprechende Kennzeichnung erkennen. Noch kann das System jeweils nur die einzelnen Kennzeichnungen aufsummieren.";
mostCurrent._text1 = mostCurrent._text1+anywheresoftware.b4a.keywords.Common.CRLF+"ACHTUNG, dies ist eine frühe Betaversion. Fehler sind wahrscheinlich. Im Zweifelsfalle ist die original EU Dokumentation gültig.";
mostCurrent._text1 = mostCurrent._text1+anywheresoftware.b4a.keywords.Common.CRLF+"Dies ist nach VO 1272/2008 bis 4. ATP = VO 487/2013 erstellt.";
mostCurrent._meintext.setText(mostCurrent._text1);
mostCurrent._ergebnis.setScrollPosition(0);
return "";
}
/**
 * Splits _hsatz at each "-" into _hsaetze and consumes _hsatz; afterwards _satz is the index of
 * the last piece.
 */
public static String  _trennen() throws Exception{
String _anzhsatz = "";
String _stg = "";
int _n = 0;
_satz = 0;
// One slot more than the text has characters always holds every piece. With nothing picked no
// piece is stored, so slot 0 is set empty.
mostCurrent._hsaetze = new String[mostCurrent._hsatz.length()+1];
mostCurrent._hsaetze[0] = "";
// split hsatz at each "-" into hsaetze
while (mostCurrent._hsatz.equals("")==anywheresoftware.b4a.keywords.Common.False) {
// Lengths and positions pass through NumberToString and back through parseDouble; a missing "-" is
// detected by comparing with the string form of -1.
_anzhsatz = BA.NumberToString(mostCurrent._sf._length(mostCurrent._hsatz));
_stg = BA.NumberToString(mostCurrent._sf._indexof(mostCurrent._hsatz,"-"));
if (_stg.equals(BA.NumberToString(-1))==anywheresoftware.b4a.keywords.Common.False) {
// Example: "H225-H319" has length 9 and "-" at 4; the piece is the left 4 characters "H225", the
// rest is the right 9-4-1 = 4 characters "H319", and _satz becomes 1. The next pass finds no "-",
// stores "H319" at index 1 and empties _hsatz.
mostCurrent._hsaetze[_satz] = mostCurrent._sf._left(mostCurrent._hsatz,(long)(Double.parseDouble(_stg)));
mostCurrent._hsatz = mostCurrent._sf._right(mostCurrent._hsatz,(long)(Double.parseDouble(_anzhsatz)-Double.parseDouble(_stg)-1));
_satz = (int) (_satz+1);
 };
if (_stg.equals(BA.NumberToString(-1))==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._hsaetze[_satz] = mostCurrent._hsatz;
mostCurrent._hsatz = "";
 };
 }
;
// Here _ausgabe is the pieces joined without separator; _sortieren clears it before it is read.
mostCurrent._ausgabe = "";
{
final double step15 = 1;
final double limit15 = _satz;
for (_n = 0 ; (step15 > 0 && _n <= limit15) || (step15 < 0 && _n >= limit15); _n = (int) (((double)(0 + _n) + step15)) ) {
mostCurrent._ausgabe = mostCurrent._ausgabe+mostCurrent._hsaetze[_n];
 }
};
return "";
}
/**
 * Splits _psatz at each "-" into _psaetze just as _trennen does, with _satzp as the last index,
 * but marks empty pieces.
 */
public static String  _trennenp() throws Exception{
String _anzpsatz = "";
String _stg = "";
int _n = 0;
String _verbunden = "";
_satzp = 0;
mostCurrent._psaetze = new String[mostCurrent._psatz.length()+1];
mostCurrent._psaetze[0] = "";
// split psatz at each "-" into psaetze
while (mostCurrent._psatz.equals("")==anywheresoftware.b4a.keywords.Common.False) {
_anzpsatz = BA.NumberToString(mostCurrent._sf._length(mostCurrent._psatz));
_stg = BA.NumberToString(mostCurrent._sf._indexof(mostCurrent._psatz,"-"));
if (_stg.equals(BA.NumberToString(-1))==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._psaetze[_satzp] = mostCurrent._sf._left(mostCurrent._psatz,(long)(Double.parseDouble(_stg)));
// An empty piece, as between two adjacent "-", is stored as "Kein P-Satz": "P210--P280" yields
// P210, Kein P-Satz and P280.
if (mostCurrent._psaetze[_satzp].equals("")) { 
mostCurrent._psaetze[_satzp] = "Kein P-Satz";};
mostCurrent._psatz = mostCurrent._sf._right(mostCurrent._psatz,(long)(Double.parseDouble(_anzpsatz)-Double.parseDouble(_stg)-1));
// A rest of exactly "-" is cleared, which ends the loop without storing a piece for it.
if (mostCurrent._psatz.equals("-")) { 
mostCurrent._psatz = "";};
_satzp = (int) (_satzp+1);
 };
if (_stg.equals(BA.NumberToString(-1))==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._psaetze[_satzp] = mostCurrent._psatz;
mostCurrent._psatz = "";
 };
 }
;
{
final double step15 = 1;
final double limit15 = _satzp;
for (_n = 0 ; (step15 > 0 && _n <= limit15) || (step15 < 0 && _n >= limit15); _n = (int) (((double)(0 + _n) + step15)) ) {
_verbunden = _verbunden+mostCurrent._psaetze[_n];
 }
};
return "";
}
public static String  _zusammenfassung() throws Exception{
int _s = 0;
double _i = 0;
int _zeile = 0;
// The list is taken off and _ergebnis is placed below the pictogram row, from 10% of the width
// down to 90% of the height.
mostCurrent._auswahl.RemoveView();
mostCurrent._ergebnis.RemoveView();
mostCurrent._activity.AddView(mostCurrent._ergebnis.getObject(),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA));
// Flags and strings are reset first, so each summary depends only on the current picks.
mostCurrent._hsatz = "";
mostCurrent._psatz = "";
_achtung = anywheresoftware.b4a.keywords.Common.False;
_gefahr = anywheresoftware.b4a.keywords.Common.False;
_ghs01 = anywheresoftware.b4a.keywords.Common.False;
_ghs02 = anywheresoftware.b4a.keywords.Common.False;
_ghs03 = anywheresoftware.b4a.keywords.Common.False;
_ghs04 = anywheresoftware.b4a.keywords.Common.False;
_ghs05 = anywheresoftware.b4a.keywords.Common.False;
_ghs06 = anywheresoftware.b4a.keywords.Common.False;
_ghs07 = anywheresoftware.b4a.keywords.Common.False;
_ghs08 = anywheresoftware.b4a.keywords.Common.False;
_ghs09 = anywheresoftware.b4a.keywords.Common.False;
{
final double step30 = 1;
final double limit30 = _punkte;
// Picks are read from slot 1 to _punkte, matching how _auswahl_itemclick stores them.
for (_s = 1 ; (step30 > 0 && _s <= limit30) || (step30 < 0 && _s >= limit30); _s = (int) (((double)(0 + _s) + step30)) ) {
_wert = (int)(BA.ObjectToNumber(mostCurrent._betrag.Get(_s)));
// first line of the selected six-line entry
_zeile = _wert*6;
_txt = BA.ObjectToString(mostCurrent._liste1.Get(_zeile+2));
if (_txt.contains("GHS01")) { 
_ghs01 = anywheresoftware.b4a.keywords.Common.True;};
if (_txt.contains("GHS02")) { 
_ghs02 = anywheresoftware.b4a.keywords.Common.True;};
if (_txt.contains("GHS03")) { 
_ghs03 = anywheresoftware.b4a.keywords.Common.True;};
if (_txt.contains("GHS04")) { 
_ghs04 = anywheresoftware.b4a.keywords.Common.True;};
if (_txt.contains("GHS05")) { 
_ghs05 = anywheresoftware.b4a.keywords.Common.True;};
if (_txt.contains("GHS06")) { 
_ghs06 = anywheresoftware.b4a.keywords.Common.True;};
if (_txt.contains("GHS07")) { 
_ghs07 = anywheresoftware.b4a.keywords.Common.True;};
if (_txt.contains("GHS08")) { 
_ghs08 = anywheresoftware.b4a.keywords.Common.True;};
if (_txt.contains("GHS09")) { 
_ghs09 = anywheresoftware.b4a.keywords.Common.True;};
_txt = BA.ObjectToString(mostCurrent._liste1.Get(_zeile+3));
if (_txt.contains("Achtung")) { 
_achtung = anywheresoftware.b4a.keywords.Common.True;};
if (_txt.contains("Gefahr")) { 
_gefahr = anywheresoftware.b4a.keywords.Common.True;};
_txt = BA.ObjectToString(mostCurrent._liste1.Get(_zeile+4));
// Entries are chained with "-", the separator that _trennen and _trennenp split on.
if (mostCurrent._hsatz.equals("")) { 
mostCurrent._hsatz = _txt;}
else {
mostCurrent._hsatz = mostCurrent._hsatz+"-"+_txt;};
_txt = BA.ObjectToString(mostCurrent._liste1.Get(_zeile+5));
if (mostCurrent._psatz.equals("")) { 
mostCurrent._psatz = _txt;}
else {
mostCurrent._psatz = mostCurrent._psatz+"-"+_txt;};
 }
};
// Gefahr is checked last, so it wins when both words occur: one pick with Achtung and one with
// Gefahr give Gefahr.
if (_gefahr==anywheresoftware.b4a.keywords.Common.False && _achtung==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._signalwort = "Kein Signalwort";};
if (_achtung==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._signalwort = "Achtung";};
if (_gefahr==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._signalwort = "Gefahr";};
// Each set flag adds one, so _piktogramme lies between 0 and 9.
_piktogramme = 0;
if (_ghs01) { 
_piktogramme = (int) (_piktogramme+1);};
if (_ghs02) { 
_piktogramme = (int) (_piktogramme+1);};
if (_ghs03) { 
_piktogramme = (int) (_piktogramme+1);};
if (_ghs04) { 
_piktogramme = (int) (_piktogramme+1);};
if (_ghs05) { 
_piktogramme = (int) (_piktogramme+1);};
if (_ghs06) { 
_piktogramme = (int) (_piktogramme+1);};
if (_ghs07) { 
_piktogramme = (int) (_piktogramme+1);};
if (_ghs08) { 
_piktogramme = (int) (_piktogramme+1);};
if (_ghs09) { 
_piktogramme = (int) (_piktogramme+1);};
_s = 0;
// collect the numbers of the set pictograms into piktoaus
while (_s<_piktogramme) {
if (_ghs01) { 
_piktoaus[_s] = 1;
_ghs01 = anywheresoftware.b4a.keywords.Common.False;
_s = (int) (_s+1);};
if (_ghs02) { 
_piktoaus[_s] = 2;
_ghs02 = anywheresoftware.b4a.keywords.Common.False;
_s = (int) (_s+1);};
if (_ghs03) { 
_piktoaus[_s] = 3;
_ghs03 = anywheresoftware.b4a.keywords.Common.False;
_s = (int) (_s+1);};
if (_ghs04) { 
_piktoaus[_s] = 4;
_ghs04 = anywheresoftware.b4a.keywords.Common.False;
_s = (int) (_s+1);};
if (_ghs05) { 
_piktoaus[_s] = 5;
_ghs05 = anywheresoftware.b4a.keywords.Common.False;
_s = (int) (_s+1);};
if (_ghs06) { 
_piktoaus[_s] = 6;
_ghs06 = anywheresoftware.b4a.keywords.Common.False;
_s = (int) (_s+1);};
if (_ghs07) { 
_piktoaus[_s] = 7;
_ghs07 = anywheresoftware.b4a.keywords.Common.False;
_s = (int) (_s+1);};
if (_ghs08) { 
_piktoaus[_s] = 8;
_ghs08 = anywheresoftware.b4a.keywords.Common.False;
_s = (int) (_s+1);};
if (_ghs09) { 
_piktoaus[_s] = 9;
_ghs09 = anywheresoftware.b4a.keywords.Common.False;
_s = (int) (_s+1);};
 }
;
// Each split must run before its sort, since the sort reads the last index that the split leaves
// in _satz or _satzp.
_trennen();
_sortieren();
_trennenp();
_sortierenp();
mostCurrent._ausgabetext = "";
// Pictograms are squares of one ninth of the activity width, laid out left to right at the top: a
// width of 1080 gives 120 px squares at x 0, 120, 240 and so on, and nine pictograms fill the row.
String _xw = BA.NumberToString(mostCurrent._activity.getWidth());
{
final double step110 = 1;
final double limit110 = _piktogramme-1;
for (_i = 0 ; (step110 > 0 && _i <= limit110) || (step110 < 0 && _i >= limit110); _i = ((double)(0 + _i) + step110) ) {
mostCurrent._bild[(int) (_i)] = _createscaledbitmap(mostCurrent._ghs[_piktoaus[(int) (_i)]],(int)(Double.parseDouble(_xw)/9),(int)(Double.parseDouble(_xw)/9),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView(mostCurrent._imageviewerg[(int) (_i)].getObject(),(int) (_i*Double.parseDouble(_xw)/9),0,(int) (Double.parseDouble(_xw)/9),(int) (Double.parseDouble(_xw)/9));
mostCurrent._imageviewerg[(int) (_i)].setBitmap(mostCurrent._bild[(int) (_i)].getObject());
 }
};
// With no pictogram the loop above does not run and leaves _i at 0, so the placeholder from
// _ghs[0] is placed at x 0.
if (_piktogramme==0) { 
mostCurrent._bild[0] = _createscaledbitmap(mostCurrent._ghs[0],(int)(Double.parseDouble(_xw)/9),(int)(Double.parseDouble(_xw)/9),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView(mostCurrent._imageviewerg[0].getObject(),(int) (_i*Double.parseDouble(_xw)/9),0,(int) (Double.parseDouble(_xw)/9),(int) (Double.parseDouble(_xw)/9));
mostCurrent._imageviewerg[0].setBitmap(mostCurrent._bild[0].getObject());
 };
mostCurrent._ausgabetext = mostCurrent._ausgabetext+anywheresoftware.b4a.keywords.Common.CRLF;
// The text starts with the signal word, the H line and the P line, followed by fixed notes and
// then the six lines of each picked entry.
mostCurrent._ausgabetext = mostCurrent._ausgabetext+mostCurrent._signalwort+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._ausgabeh+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._ausgabepp+anywheresoftware.b4a.keywords.Common.CRLF+"-----------------------"+anywheresoftware.b4a.keywords.Common.CRLF;
mostCurrent._ausgabetext = mostCurrent._ausgabetext+anywheresoftware.b4a.keywords.Common.CRLF+"Obige Zusammenfassung berücksichtigt keine Vereinfachung durch übergeordnete Symbole oder H-Sätze";
mostCurrent._ausgabetext = mostCurrent._ausgabetext+anywheresoftware.b4a.keywords.Common.CRLF+"Die Auswahl der H- und P-Sätze ist auf ein sinnvolles Maß zu begrenzen. In der Regel sollten nicht mehr als 6 H-Sätze gewählt werden."+anywheresoftware.b4a.keywords.Common.CRLF;
mostCurrent._ausgabetext = mostCurrent._ausgabetext+anywheresoftware.b4a.keywords.Common.CRLF+"-----------------------"+anywheresoftware.b4a.keywords.Common.CRLF+"EINZELEINTRAGUNGEN:"+anywheresoftware.b4a.keywords.Common.CRLF;
mostCurrent._txt = mostCurrent._ausgabetext;
{
final double step138 = 1;
final double limit138 = _punkte;
for (_i = 1 ; (step138 > 0 && _i <= limit138) || (step138 < 0 && _i >= limit138); _i = ((double)(0 + _i) + step138) ) {
_wert = (int)(BA.ObjectToNumber(mostCurrent._betrag.Get((int) (_i))));
_zeile = _wert*6;
mostCurrent._txt = mostCurrent._txt+BA.ObjectToString(mostCurrent._liste1.Get(_zeile))+anywheresoftware.b4a.keywords.Common.CRLF;
mostCurrent._txt = mostCurrent._txt+BA.ObjectToString(mostCurrent._liste1.Get((int) (_zeile+1)))+anywheresoftware.b4a.keywords.Common.CRLF;
mostCurrent._txt = mostCurrent._txt+BA.ObjectToString(mostCurrent._liste1.Get((int) (_zeile+2)))+anywheresoftware.b4a.keywords.Common.CRLF;
mostCurrent._txt = mostCurrent._txt+BA.ObjectToString(mostCurrent._liste1.Get((int) (_zeile+3)))+anywheresoftware.b4a.keywords.Common.CRLF;
mostCurrent._txt = mostCurrent._txt+BA.ObjectToString(mostCurrent._liste1.Get((int) (_zeile+4)))+anywheresoftware.b4a.keywords.Common.CRLF;
mostCurrent._txt = mostCurrent._txt+BA.ObjectToString(mostCurrent._liste1.Get((int) (_zeile+5)))+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
 }
};
mostCurrent._meintext.setText(_txt);
// The text height is measured for the label's TextView and given to both the scroll panel and the
// label, so _ergebnis can scroll over the whole text.
String _strhoehe = BA.NumberToString(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._meintext.getObject()),_txt));
mostCurrent._ergebnis.getPanel().setHeight((int) (Double.parseDouble(_strhoehe)));
mostCurrent._meintext.setHeight((int) (Double.parseDouble(_strhoehe)));
mostCurrent._ergebnis.setScrollPosition(0);
mostCurrent._auswahl.RemoveView();
// DoEvents lets pending UI messages be processed before the handler returns.
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
}
