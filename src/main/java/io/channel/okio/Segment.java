package io.channel.okio;

public final class Segment {
  /** 单个 Segment 的内存大小（8KB = 8 * 1024 字节）。 */
  static final int SIZE = 8192;

  /** 拆分时，字节数不少于此值则共享数据，否则复制到新 Segment。 */
  static final int SHARE_MINIMUM = 1024;

  public final byte[] data;

  /** 下一个要读取数据的位置 */
  public int pos;

  /** 下一个要写入数据的位置 */
  public int limit;

  /**
   * 若为 {@code true}，则其他 Segment 持有此 Segment 的内容。
   * 若为 {@code false}，此 Segment 持有自身内容自由全权访问权限。
   */
  public boolean shared;

  /**
   * 若为 {@code true}，此 Segment 拥有底层 {@link #data} 数组的控制权。
   * 若为 {@code false}，此 Segment 不可作为写入目标。
   */
  public final boolean owner;

  /** 链表中的下一个 Segment。 */
  public Segment next;

  /** 链表中的上一个 Segment。 */
  public Segment prev;

  /** 创建拥有 8KB 新数组的 Segment。 */
  public Segment() {
    this.data = new byte[SIZE];
    this.owner = true;
    this.shared = false;
  }

  public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /**
   * 将此 Segment 从链表中移除并返回其后继 Segment。若当前已是唯一 Segment，则返回 {@code null}。
   */
  public final Segment pop() {
    // A segment whose next is itself is the only node in the circular list, so there is no
    // successor to return.
    Segment result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

  /**
   * 将 {@code segment} 设为当前 Segment 的下一个 Segment。返回新插入的 Segment。
   */
  public final Segment push(Segment segment) {
    // This segment must already be linked in a circular list, since next is used without a null
    // check.
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }

  /**
   * 将当前 Segment 拆分为两个。返回的前段包含前 {@code byteCount} 个字节，
   * 并插入到当前 Segment 之前；当前 Segment 保留其余字节。
   */
  public final Segment split(int byteCount) {
    if (byteCount <= 0 || byteCount > limit - pos){
      throw new IllegalArgumentException();
    }

    Segment prefix;

    // 字节数较多时共享数据，较少时复制到新 Segment。
    if (byteCount >= SHARE_MINIMUM) {
      prefix = sharedCopy();
    } else {
      prefix = CommonUtil.obtainSegment();
      System.arraycopy(data, pos, prefix.data, 0, byteCount);
    }

    // This works for both branches. A shared copy starts at this pos, and a pooled or new segment
    // starts at 0. For example, pos 100 with byteCount 2000 gives a shared prefix covering 100 to
    // 2100.
    prefix.limit = prefix.pos + byteCount;
    pos += byteCount;
    // Pushing after prev places the prefix directly before this segment, so byte order is kept.
    prev.push(prefix);
    return prefix;
  }

  /**
   * 返回可与此 Segment 共享数据的新 Segment。修改任一 Segment 都会影响对方。
   * 创建后，两个 Segment 均被视为"共享"。
   */
  public final Segment sharedCopy() {
    shared = true;
    return new Segment(data, pos, limit, true /* shared */, false /* not owner */);
  }

  /** 将 {@code byteCount} 字节从此 Segment 移入 {@code sink}。 */
  public final void writeTo(Segment sink, int byteCount) {
    if (!sink.owner){
      throw new IllegalArgumentException();
    }

    if (sink.limit + byteCount > SIZE) {
      // 尾部空间不足，需将已有数据移到数组开头
      if (sink.shared){
        throw new IllegalArgumentException();
      }

      // For example, limit 8000, pos 3000 and byteCount 1000 exceed 8192. The 5000 live bytes move
      // to index 0, and the write lands at 5000.
      if (sink.limit + byteCount - sink.pos > SIZE){
        throw new IllegalArgumentException();
      }

      System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);

      sink.limit -= sink.pos;
      sink.pos = 0;
    }

    System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
    sink.limit += byteCount;
    pos += byteCount;
  }

  /**
   * 若前一个 Segment 可写且剩余空间足够，则将本 Segment 的数据移入前一个 Segment，
   * 并将本 Segment 从链表移除后回收。
   */
  public final void compact() {
    if (prev == this){
      throw new IllegalStateException();
    }

    if (!prev.owner) return; // 前一个 Segment 不可写入。

    int byteCount = limit - pos;
    // The consumed prefix of prev counts as free space only when prev is unshared, because only
    // then can it be shifted. For example, an unshared prev with limit 7000 and pos 2000 offers
    // 3192 bytes.
    int availableByteCount = SIZE - prev.limit + (prev.shared ? 0 : prev.pos);
    if (byteCount > availableByteCount) return; // 数据量过大。

    writeTo(prev, byteCount);
    // The segment is unlinked before recycling, because recycleSegment rejects a segment whose
    // next or prev is still set.
    pop();
    CommonUtil.recycleSegment(this);
  }
}
