/*
 * Holds the parsed config as plain lists. Every list field starts as an empty list, and each
 * getter returns that same list, not a copy. The nested beans pair a name or path with a list of
 * strings, and FilesBean adds a type. Acdd writes this object field by field through reflection,
 * so the field names become JSON keys, the lists become arrays and each nested bean becomes an
 * object.
 */
package com.evvemex.csg.lv5.sdk.safe;

import java.util.ArrayList;
import java.util.List;

/**
 * The safety config the native decoder returns: files to check, apps to look for, system properties
 * and executables, each with the details to compare.
 */
public class SafeConfigBean {
    private List<FilesBean> files = new ArrayList<>();
    private List<String> appList = new ArrayList<>();
    private List<PropertyBean> property = new ArrayList<>();
    private List<ExecBean> exec = new ArrayList<>();

    public List<FilesBean> getFiles() {
        return files;
    }

    public List<String> getAppList() {
        return appList;
    }

    public List<PropertyBean> getProperty() {
        return property;
    }

    public List<ExecBean> getExec() {
        return exec;
    }

    /**
     * type and path stay null unless they are set; only content starts as an empty list.
     */
    public static class FilesBean {
        private String type;
        private String path;
        private List<String> content = new ArrayList<>();

        public String getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public List<String> getContent() {
            return content;
        }
    }

    public static class PropertyBean {
        private String name;
        private List<String> detail = new ArrayList<>();

        public String getName() {
            return name;
        }

        public List<String> getDetail() {
            return detail;
        }
    }

    public static class ExecBean {
        private String name;
        private List<String> detail = new ArrayList<>();

        public String getName() {
            return name;
        }

        public List<String> getDetail() {
            return detail;
        }
    }
}
