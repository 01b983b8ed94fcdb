package me.torvarex.core.db.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes SolbeVanUser fields into the native cursor over two collect calls.
 */
public final class SolbeVanUserCursor extends Cursor<SolbeVanUser> {
  private static final SolbeVanUser_.SolbeVanUserIdGetter ID_GETTER = SolbeVanUser_.__ID_GETTER;

  private final static int __ID_userId = SolbeVanUser_.userId.id;
  private final static int __ID_userName = SolbeVanUser_.userName.id;
  private final static int __ID_avatar = SolbeVanUser_.avatar.id;
  private final static int __ID_nick = SolbeVanUser_.nick.id;
  private final static int __ID_theme = SolbeVanUser_.theme.id;
  private final static int __ID_areas = SolbeVanUser_.areas.id;
  private final static int __ID_isActive = SolbeVanUser_.isActive.id;

  public SolbeVanUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SolbeVanUser_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(SolbeVanUser entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(SolbeVanUser entity) {
    String userName = entity.userName;
    int __id1 = userName != null ? __ID_userName : 0;
    String avatar = entity.avatar;
    int __id2 = avatar != null ? __ID_avatar : 0;
    String nick = entity.nick;
    int __id3 = nick != null ? __ID_nick : 0;
    String theme = entity.theme;
    int __id4 = theme != null ? __ID_theme : 0;

    // First call carries four strings with id 0 and PUT_FLAG_FIRST, which starts a multi-part put
    // without committing.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, userName, __id2, avatar, __id3, nick, __id4, theme);

    String areas = entity.areas;
    int __id6 = areas != null ? __ID_areas : 0;

    // Second call finishes the put with PUT_FLAG_COMPLETE: the last string, userId as a long, and
    // isActive stored as 1 or 0. Unused slots get id 0.
    long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, __id6, areas, 0, null, 0, null, 0, null, __ID_userId, entity.userId, __ID_isActive, entity.isActive ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // The assigned id goes back on the entity so the next put updates this row.
    entity.id = __assignedId;
    return __assignedId;
  }
  @Internal
  static final class Factory implements CursorFactory<SolbeVanUser> {
    @Override
    public Cursor<SolbeVanUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SolbeVanUserCursor(tx, cursor, boxStore);
    }
  }
}
