/*
 * Wraps a JSONObject as one detected item. The nested classes hold the JSON keys, the method and
 * collection names, and the level and type codes. Both constructors end in initialize, which
 * stores an id derived from the name and a created_at stamp when none is present. The getters then
 * read keys back, returning null or 0 when one is missing.
 */
package kr.co.zalvevik.eversafe.antivirus;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

    /**
     * Virus-entity class
     */
    public final class VirusEntity {
    	public static class Field {
    		public static final String method = "method", collection_name = "collection_name";
    		public static final String id = "id", name = "name", level = "level", type = "type", created_at = "created_at";
    	}
    	
    	public static class Method {
    		public static final String ADD = "add", ADD_FORCE = "add_force";
    		public static final String DELETE = "delete", SHOW = "show", UNINSTALL = "uninstall";
    	}
    	
    	public static class CollectionName {
    		public static final String e_threat = "threat";
    		public static final String e_virus = "virus";
    		public static final String e_white = "white";
    	}
    	
    	public static class Level { public static final int e_critical = 0, e_warning = 1; }
    	public static class Type { public static final int e_installed_packagename = 0, e_filepath = 1; }

        private JSONObject json;

        /**
         * Keeps the given object itself, so initialize adds id and created_at to the caller's
         * JSONObject.
         */
        public VirusEntity(final JSONObject json) {
            this.json = json;
            initialize(this.json);
        }

        public VirusEntity(final String method, final String collectionName, final String name) {
        	this.json = new JSONObject();
            try {
                this.json.put(Field.method, method);
                this.json.put(Field.collection_name, collectionName);
                this.json.put(Field.name, name);
            } catch (final Exception e) { }

            initialize(this.json);
        }

        /**
         * Returns the MD5 of the string's bytes in the default charset as 32 lowercase hex digits,
         * or "" if hashing fails, as for a null string.
         */
        private final String getMD5(final String str) {
            try {
                final MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(str.getBytes());
                final byte[] messageDigest = digest.digest();

                final StringBuffer hexString = new StringBuffer();
                for (int i = 0; i < messageDigest.length; i++)
                {
                    // Adding 0x100 and dropping the first digit pads each byte to two digits: 0x0A
                    // gives 266, then "10a", then "0a".
                    hexString.append(Integer.toString((messageDigest[i] & 0xFF) + 0x100, 16).substring(1));
                }
                return hexString.toString();
            }
            catch (final Exception e) {
            }
            return "";
        }

        private final void initialize(final JSONObject json) {
            try {
                // An id already in the JSON is always overwritten. With no name, getString throws
                // before anything is put, so the entity gets neither id nor created_at and getId
                // returns null.
                json.put(Field.id, getMD5(json.getString(Field.name)));
                if (!json.has(Field.created_at)) {
                    // Set only when absent, so a created_at that arrives in the JSON is kept as
                    // received; otherwise it is local time in the default time zone.
                    json.put(Field.created_at, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                }
            } catch (final Exception e) { }
        }

        public final JSONObject asJson() {
            return json;
        }

        public final String getMethod() {
            try {
                return json.getString(Field.method);
            } catch (final JSONException e) {
                return null;
            }
        }

        public final void setMethod(final String val) {
            try {
                json.put(Field.method, val);
            } catch (final JSONException e) {
            }
        }

        public final String getCollectionName() {
            try {
                return json.getString(Field.collection_name);
            } catch (final JSONException e) {
                return null;
            }
        }

        public final void setCollectionName(final String val) {
            try {
                json.put(Field.collection_name, val);
            } catch (final JSONException e) {
            }
        }
        
        public final String getId() {
            try {
                return json.getString(Field.id);
            } catch (final JSONException e) {
                return null;
            }
        }

        public final String getName() {
            try {
                return json.getString(Field.name);
            } catch (final JSONException e) {
                return null;
            }
        }

        /**
         * A missing level reads as 0, the same value as Level.e_critical; getType likewise falls
         * back to 0, which is Type.e_installed_packagename.
         */
        public final int getLevel() {
            try {
                return json.getInt(Field.level);
            } catch (final JSONException e) {
                return 0;
            }
        }

        public final int getType() {
            try {
                return json.getInt(Field.type);
            } catch (final JSONException e) {
                return 0;
            }
        }

        public final String getCreatedAt() {
            try {
                return json.getString(Field.created_at);
            } catch (final JSONException e) {
                return null;
            }
        }
    }
