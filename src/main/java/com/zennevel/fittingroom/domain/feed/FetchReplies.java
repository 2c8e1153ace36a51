/*
 * Fetches one page of replies in one of three modes, chosen by the most recent select call. By
 * target id it uses getReplies, by product id getMyReplies, and by author id getReplyList. Each
 * select method records the mode together with its id. buildObservable switches on the mode to
 * pick the call and passes the current page number every time.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchReplies extends JarvisInteractor<PageResult<Reply>> {

  private int targetId;         //查询某个评论数据时使用
  private int authorId;         //查询作者所有评论情况
  private int productId;        //查询某产品的所有评论情况

  private int pageNo;

  /**
   * 0 means by target, 1 by product and 2 by author. It starts at 0, so an instance with no select
   * call queries by target id 0.
   */
  private int queryMode;

  @Inject
  public FetchReplies(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }

  @Override
  protected Observable<PageResult<Reply>> buildObservable() {
    Observable<PageResult<Reply>> observable;
    // Example: selectByProductId(7) followed by setPageNo(2) gives mode 1, so the call made is
    // getMyReplies(7, 2).
    switch (queryMode) {
      case 0:
        observable = jarvis.getReplies(targetId, pageNo);
        break;
      case 1:
        observable = jarvis.getMyReplies(productId, pageNo);
        break;
      case 2:
        observable = jarvis.getReplyList(authorId, pageNo);
        break;
      // Any other mode value falls back to the target-id query.
      default:
        observable = jarvis.getReplies(targetId, pageNo);
    }
    return observable;
  }

  /**
   * Ids from earlier select calls stay stored, but only the id for the current mode is used.
   */
  public FetchReplies selectByTargetId(int targetId) {
    queryMode = 0;
    this.targetId = targetId;
    return this;
  }

  public FetchReplies selectByAuthorId(int authorId) {
    queryMode = 2;
    this.authorId = authorId;
    return this;
  }

  public FetchReplies selectByProductId(int productId) {
    queryMode = 1;
    this.productId = productId;
    return this;
  }

  public FetchReplies setPageNo(int pageNo) {
    this.pageNo = pageNo;
    return this;
  }
}
