/*
 * Writes CityBaseData objects into ObjectBox's native cursor; a nested factory creates these
 * cursors. put maps each of the four string fields to its property id, or to 0 when the field is
 * null so the store skips it. It then writes all four in one call and copies the returned id back
 * into the entity.
 */
package me.torvarex.core.db.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CityBaseDataCursor extends Cursor<CityBaseData> {
  private static final CityBaseData_.CityBaseDataIdGetter ID_GETTER = CityBaseData_.__ID_GETTER;

  /**
   * These property ids are copied from CityBaseData_ once, when the class loads, so they must stay
   * in step with the ids declared there.
   */
  private final static int __ID_cityName = CityBaseData_.cityName.id;
  private final static int __ID_cid = CityBaseData_.cid.id;
  private final static int __ID_searchKey = CityBaseData_.searchKey.id;
  private final static int __ID_allWeatherData = CityBaseData_.allWeatherData.id;

  public CityBaseDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CityBaseData_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(CityBaseData entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(CityBaseData entity) {
    String cityName = entity.cityName;
    int __id1 = cityName != null ? __ID_cityName : 0;
    String cid = entity.cid;
    int __id2 = cid != null ? __ID_cid : 0;
    String searchKey = entity.searchKey;
    int __id3 = searchKey != null ? __ID_searchKey : 0;
    String allWeatherData = entity.allWeatherData;
    int __id4 = allWeatherData != null ? __ID_allWeatherData : 0;

    // A single collect call carries all four strings; an entity id of 0 asks the store to assign a
    // new id.
    long __assignedId = collect400000(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, cityName, __id2, cid, __id3, searchKey, __id4, allWeatherData);
    entity.id = __assignedId;
    return __assignedId;
  }
  /**
   * Registered as CityBaseData_.__CURSOR_FACTORY. ObjectBox calls it to create each cursor for a
   * transaction.
   */
  @Internal
  static final class Factory implements CursorFactory<CityBaseData> {
    @Override
    public Cursor<CityBaseData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CityBaseDataCursor(tx, cursor, boxStore);
    }
  }
}
