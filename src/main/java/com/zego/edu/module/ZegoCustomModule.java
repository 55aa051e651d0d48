/*
 * Provides a process-wide singleton front end for creating and managing custom modules through the
 * native ZegoModuleJNI layer. Callers get the instance, build a ZegoCustomModuleModel with
 * createModel and register it with create. After that, each call such as resize, move or
 * setContent names the module by its long id. Every method returns the native int result
 * unchanged, and this class keeps no state besides the singleton.
 */
package com.zego.edu.module;

import android.graphics.Point;

import strings2.StringDecoder;

public final class ZegoCustomModule {
    
    static {
        // runtime setup for this class
        StringDecoder.initClass(ZegoCustomModule.class, 567);
    }
    
    private ZegoCustomModule() {
        
    }
    
    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static ZegoCustomModule sInstance;
    
    public static ZegoCustomModule getInstance() {
        // init() runs only on the call that creates the instance; later calls return the same
        // object without native setup.
        if (sInstance == null) {
            sInstance = new ZegoCustomModule();
            init();
        }
        return sInstance;
    }
    
    /*
    permission
     */
    public static final int kZegoModulePermissionNone = 0;
    public static final int kZegoModulePermissionChangeContent = 0;
    public static final int kZegoModulePermissionChangeTitle = 0;
    public static final int kZegoModulePermissionChangeStatus = 0;
    public static final int kZegoModulePermissionChangePosition = 0;
    public static final int kZegoModulePermissionChangeExtraInfo = 0;
    public static final int kZegoModulePermissionChangeReseved = 0;
    public static final int kZegoModulePermissionChangeOperator = 0;
    public static final int kZegoModulePermissionAll = 0;
    public static final int kZegoModulePermissionCustomBegin = 0;
    public static final int kZegoModulePermissionGeneral = 0;
    
    /*
    custom module type
     */
    public static final int kZegoModuleCustomTypeBegin = 0;
    public static final int kZegoModuleCustomTypeLiveStreamPlayer = 0;
    
    /**
     * Public and static, so native setup can also run without going through getInstance.
     */
    public static void init() {
        ZegoModuleJNI.init();
    }
    
    /**
     * Builds a Java model only; nothing reaches the native layer until the model is passed to
     * create.
     */
    public ZegoCustomModuleModel createModel(int type, int subtype) {
        return new ZegoCustomModuleModel(type, subtype);
    }
    
    /**
     * Registers the model natively and passes the exclusive flag through as given.
     */
    public int create(ZegoCustomModuleModel model, boolean exclusive) {
        return ZegoModuleJNI.create(model, exclusive);
    }

    /**
     * This and the following calls name a module by id and forward it directly to ZegoModuleJNI.
     */
    public int destroy(long id) {
        return ZegoModuleJNI.destroy(id);
    }
    
    public int resize(long id, int width, int height) {
        return ZegoModuleJNI.resize(id, width, height);
    }
    
    public int move(long id, Point position) {
        return ZegoModuleJNI.move(id, position);
    }
    
    public int setEnable(long id, boolean enable) {
        return ZegoModuleJNI.setEnable(id, enable);
    }
    
    public int setVisible(long id, boolean visible) {
        return ZegoModuleJNI.setVisible(id, visible);
    }
    
    public int setWindowState(long id, int state) {
        return ZegoModuleJNI.setWindowState(id, state);
    }
    
    public int setZOrder(long id, int zOrder) {
        return ZegoModuleJNI.setZOrder(id, zOrder);
    }
    
    public int setContent(long id, String content) {
        return ZegoModuleJNI.setContent(id, content);
    }
    
    public int setTitle(long id, String title) {
        return ZegoModuleJNI.setTitle(id, title);
    }
    
    public int setExtraInfo(long id, String extraInfo) {
        return ZegoModuleJNI.setExtraInfo(id, extraInfo);
    }
    
    public int setReserved(long id, int reserved) {
        return ZegoModuleJNI.setReserved(id, reserved);
    }
    
    /**
     * The operator is named by a string, and permissions is passed through as a plain int.
     */
    public int addOperator(long id, String operator, int permissions) {
        return ZegoModuleJNI.addOperator(id, operator, permissions);
    }
    
    public int removeOperator(long id, String operator) {
        return ZegoModuleJNI.removeOperator(id, operator);
    }
    
    public int setOperatorPermissions(long id, String operator, int permissions) {
        return ZegoModuleJNI.setOperatorPermissions(id, operator, permissions);
    }
    
    /**
     * Takes a module type, not an id.
     */
    public int getList(int type) {
        return ZegoModuleJNI.getList(type);
    }
}
