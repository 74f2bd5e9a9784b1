/*
 * Covers PhotoInfo's Parcelable and Gson mappings. Every field, plus one nested CommentInfo, is
 * sent through ParcelTrip.roundTrip, and the two toString outputs are compared. Separate checks
 * cover the fields the parcel leaves out, how an empty permission array comes back, and which JSON
 * keys Gson reads. Robolectric supplies a working Parcel.
 */
package com.garvato.core.gallery.module;

import static com.garvato.core.ParcelTrip.roundTrip;
import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoInfoTest {

    @Test
    public void photoWithCommentsSurvivesParcel() {
        PhotoInfo in = new PhotoInfo();
        in.photoId = 1;
        in.photoAnchorId = 2;
        in.photoAlumId = 3;
        in.totalNum = 4;
        in.width = 5;
        in.height = 6;
        in.createUid = 7;
        in.praiseNum = 8;
        in.commentNum = 9;
        in.isCreatorAnchor = 10;
        in.myPraiseNum = 11;
        in.isAnchor = 12;
        in.createTimeStamp = 13;
        in.photoName = "name";
        in.photoAuthorName = "author";
        in.photoAuthorLogo = "logo";
        in.photoUrl = "max";
        in.thumbsUrl = "min";
        in.shareContent = "sc";
        in.shareTitle = "st";
        in.creator = "cr";
        in.createTime = "ct";
        in.isComposed = "ic";
        in.coverName = "cn";
        in.coverUrl = "cu";
        in.category = "cat";
        in.selected = true;
        // Each field gets a distinct value so that a field written in one slot but read from
        // another shows up in the toString comparison.
        in.permission = new int[]{1, 2, 3};
        in.sysPhoto = 1;
        in.index = 2;
        in.morePhotoFlag = true;
        in.isRemoveListEnd = false;
        CommentInfo c = new CommentInfo();
        c.commentId = 21;
        c.left = 22;
        c.top = 23;
        c.imlogoLoc = 24;
        c.isAnchor = 25;
        c.uid = 26;
        c.praiseNum = 27;
        c.myPraiseNum = 28;
        c.content = "hi";
        c.nickCommentsName = "nick";
        c.commentsMyLogo = "mylogo";
        // One comment is enough to exercise the nested list of parcelables inside the photo.
        in.comments.add(c);

        // CREATOR rebuilds the object from the parcel that roundTrip writes.
        PhotoInfo out = roundTrip(in, PhotoInfo.CREATOR);
        assertEquals(in.toString(), out.toString());
        assertEquals(c.toString(), out.comments.get(0).toString());
        // the same photo (id and url) is found in a hash set
        assertTrue(new HashSet<>(List.of(in)).contains(out));
        // not carried by the parcel
        assertEquals(0, out.sysPhoto + out.index);
        // morePhotoFlag comes back false even though it was true before the round trip.
        assertFalse(out.morePhotoFlag);
        // isRemoveListEnd was false before the round trip and comes back true, the value a newly
        // built object is expected to have.
        assertTrue(out.isRemoveListEnd);

        in.permission = new int[0];
        in.selected = false;
        // The same object is sent again with an empty permission array and selected cleared.
        PhotoInfo bare = roundTrip(in, PhotoInfo.CREATOR);
        // An empty permission array comes back as null rather than as an empty array.
        assertNull(bare.permission);
        assertFalse(bare.selected);
    }

    @Test
    public void gsonUsesTheServerNames() {
        // The JSON carries both "uid":5 and "photoAnchorId":9; the result must be 5, so only the
        // "uid" key feeds photoAnchorId.
        PhotoInfo info = new Gson().fromJson("{\"uid\":5,\"albumId\":6,\"maxUrl\":\"m\",\"auths\":[1,3],\"photoAnchorId\":9}", PhotoInfo.class);
        assertEquals(5, info.photoAnchorId);
        // The key "albumId" fills photoAlumId, "maxUrl" fills photoUrl and "auths" fills
        // permission.
        assertEquals(6, info.photoAlumId);
        assertEquals("m", info.photoUrl);
        assertArrayEquals(new int[]{1, 3}, info.permission);
    }
}
