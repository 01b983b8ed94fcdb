/*
 * Describes the CityBaseData entity to ObjectBox: its name, entity id, properties, id getter and
 * cursor factory. The entity id 2 and property ids 1 to 5 must match the CityBaseData entry built
 * in MyObjectBox.getModel. DataBaseManager uses the property fields, such as searchKey, to build
 * queries.
 */
package me.torvarex.core.db.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CityBaseData_ implements EntityInfo<CityBaseData> {

  public static final String __DB_NAME = "CityBaseData";
  public static final int __ENTITY_ID = 2;
  public static final String __ENTITY_NAME = "CityBaseData";
  public static final Class<CityBaseData> __ENTITY_CLASS = CityBaseData.class;

  public static final CursorFactory<CityBaseData> __CURSOR_FACTORY = new CityBaseDataCursor.Factory();
  @Internal
  static final CityBaseDataIdGetter __ID_GETTER = new CityBaseDataIdGetter();

  /**
   * Must be declared before the Property fields, which receive it during static initialization. If
   * it were declared below them, they would capture null.
   */
  public static final CityBaseData_ __INSTANCE = new CityBaseData_();

  /**
   * The arguments are the owning entity info, the property's ordinal, its model id, its Java type
   * and its name. The two extra arguments here mark id as the id property, with the database name
   * id.
   */
  public static final Property<CityBaseData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<CityBaseData> cityName = new Property<>(__INSTANCE, 1, 2, String.class, "cityName");

  public static final Property<CityBaseData> cid = new Property<>(__INSTANCE, 2, 3, String.class, "cid");

  public static final Property<CityBaseData> searchKey = new Property<>(__INSTANCE, 3, 4, String.class, "searchKey");

  public static final Property<CityBaseData> allWeatherData = new Property<>(__INSTANCE, 4, 5, String.class, "allWeatherData");

  /**
   * Kept in ordinal order, 0 to 4.
   */
  @SuppressWarnings("unchecked") public static final Property<CityBaseData>[] __ALL_PROPERTIES = new Property[]{
      id,
      cityName,
      cid,
      searchKey,
      allWeatherData
  };
  public static final Property<CityBaseData> __ID_PROPERTY = id;

  @Override
  public Class<CityBaseData> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<CityBaseData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CityBaseData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CityBaseData> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CityBaseData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Internal
  static final class CityBaseDataIdGetter implements IdGetter<CityBaseData> {
    @Override
    public long getId(CityBaseData object) {
      // Reads the public id field directly, so the cursor sees whatever id the object currently
      // holds.
      return object.id;
    }
  }
}
