/*
 * Gives ObjectBox the SolbeVanUser entity's name, property list, id getter and cursor factory.
 * SolbeVanUserCursor takes its property ids and id getter from here. The property fields also
 * serve as query keys, as in DataBaseManager's lookup by userId. Eight properties are declared,
 * with ordinals 0 to 7 and model ids 1 to 8. These ids must match the property ids given for this
 * entity in MyObjectBox.getModel.
 */
package me.torvarex.core.db.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Schema metadata for SolbeVanUser; ids must match entity 1 in MyObjectBox.
 */
public final class SolbeVanUser_ implements EntityInfo<SolbeVanUser> {

  public static final String __DB_NAME = "SolbeVanUser";
  public static final int __ENTITY_ID = 1;
  public static final String __ENTITY_NAME = "SolbeVanUser";
  public static final Class<SolbeVanUser> __ENTITY_CLASS = SolbeVanUser.class;

  public static final CursorFactory<SolbeVanUser> __CURSOR_FACTORY = new SolbeVanUserCursor.Factory();
  @Internal
  static final SolbeVanUserIdGetter __ID_GETTER = new SolbeVanUserIdGetter();

  /**
   * Declared before the Property fields, which each take it as their owner during static
   * initialization. If it were declared after them, they would receive null.
   */
  public static final SolbeVanUser_ __INSTANCE = new SolbeVanUser_();

  public static final Property<SolbeVanUser> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * userId is an int in Java; the cursor widens it to a long when writing it.
   */
  public static final Property<SolbeVanUser> userId = new Property<>(__INSTANCE, 1, 2, int.class, "userId");

  public static final Property<SolbeVanUser> userName = new Property<>(__INSTANCE, 2, 3, String.class, "userName");

  public static final Property<SolbeVanUser> avatar = new Property<>(__INSTANCE, 3, 4, String.class, "avatar");

  public static final Property<SolbeVanUser> nick = new Property<>(__INSTANCE, 4, 5, String.class, "nick");

  public static final Property<SolbeVanUser> theme = new Property<>(__INSTANCE, 5, 6, String.class, "theme");

  public static final Property<SolbeVanUser> areas = new Property<>(__INSTANCE, 6, 7, String.class, "areas");

  public static final Property<SolbeVanUser> isActive = new Property<>(__INSTANCE, 7, 8, boolean.class, "isActive");

  /**
   * Kept in ordinal order, which is the order ObjectBox receives from getAllProperties.
   */
  @SuppressWarnings("unchecked") public static final Property<SolbeVanUser>[] __ALL_PROPERTIES = new Property[]{
      id,
      userId,
      userName,
      avatar,
      nick,
      theme,
      areas,
      isActive
  };
  public static final Property<SolbeVanUser> __ID_PROPERTY = id;

  @Override
  public Class<SolbeVanUser> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<SolbeVanUser>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<SolbeVanUser> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<SolbeVanUser> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<SolbeVanUser> getCursorFactory() {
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
  static final class SolbeVanUserIdGetter implements IdGetter<SolbeVanUser> {
    @Override
    public long getId(SolbeVanUser object) {
      // Returns the entity's public id field as it is; SolbeVanUserCursor.getId relies on this.
      return object.id;
    }
  }
}
