/*
 * Renders a poker table described by JSON into a PNG file and records where the file went.
 * startDrawTable packs the JSON and the screen width into an intent. onHandleIntent parses the
 * JSON into a FullTable and derives every card position from the screen size. It then creates
 * PokerView cards for the board and for each seated slot and draws them over a scaled felt
 * background through drawCardAt. The PNG is written under AppUtil.getTableDirPath(), its relative
 * path is stored in a RealmTableDict keyed by the table pid, and a TitleHolder event carrying the
 * pid is posted.
 */
package net.oblevel.lein.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import net.oblevel.lein.R;
import net.oblevel.lein.event.TitleHolder;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.Realm.RealmTableDict;
import net.oblevel.lein.bean.Table;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.DimenUtil;
import net.oblevel.lein.view.PokerView;

public class PokerService extends IntentService {

    /**
     * Top y of the upper pocket-card row, one unit below the screen top. Slots 4 and 5 use it, and
     * onHandleIntent sets it on each intent.
     */
    int bottomY;
    // 公共牌
    private PokerView communityFlop1;
    private PokerView communityFlop2;
    private PokerView communityFlop3;
    private PokerView communityTurn;
    private PokerView communityRiver;
    /**
     * Left and Right card views for seat slots 0 to 5. A slot's views are created only when that
     * slot appears in the first actions entry. They are not cleared between intents.
     */
    private PokerView slot2Left;
    private PokerView slot2Right;
    private PokerView slot5Left;
    private PokerView slot5Right;
    private PokerView slot1Left;
    private PokerView slot1Right;
    private PokerView slot4Left;
    private PokerView slot4Right;
    private PokerView slot0Left;
    private PokerView slot0Right;
    private PokerView slot3Left;
    private PokerView slot3Right;

    /**
     * Reset and then set on every intent from the first actions entry. Both pocket-card loading
     * and drawing check these flags, so a slot's views are used only when its flag is true.
     */
    private boolean hasSlot0;
    private boolean hasSlot1;
    private boolean hasSlot2;
    private boolean hasSlot3;
    private boolean hasSlot4;
    private boolean hasSlot5;

    /**
     * A single Canvas is shared by all intents; each draw rebinds it to a new bitmap.
     */
    private Canvas canvas = new Canvas();
    private Matrix matrix = new Matrix();

    private Bitmap feltBitmap;

    /**
     * Pixel layout values, all recomputed at the start of each draw from screenWidth and
     * screenHeight.
     */
    private int screenWidth;
    private int screenHeight;
    private float unit;
    private float innerHeight;
    private float tableInnerHeight;
    private float innerWidth;
    private float bgOffsetX;
    private float bgOffsetY;
    private float tableWidth;
    private float tableOffsetX;
    private float tableRight;
    private float cardGap;

    /**
     * Top-left card coordinates computed in onHandleIntent, as traced in the worked example there.
     */
    int leftEdgeX;
    int slot3LeftX;
    int rightEdgeX;
    int slot0LeftX;
    int bottomRowY;
    int topRightX;
    int topLeftX;
    int rightSideX;
    int midX;
    int middleY;
    int flop1X;
    int flop2X;
    int flop3X;
    int turnX;
    int riverX;
    int communityY;
    /**
     * Card width in pixels. It is set before any drawing because drawCardAt renders every card at
     * this width.
     */
    private int cardWidth;

    public PokerService() {
        super("PokerService");
    }

    /**
     * Starts the service with the draw action. json becomes the tableJson extra and sWidth the
     * screenWidth extra, which onHandleIntent reads back with 0 as the default.
     */
    public static void startDrawTable(Context context, String json, int sWidth) {
        Intent intent = new Intent(context, PokerService.class);
        intent.setAction("com.oblevel.lein.service.action.draw.table.single");
        intent.putExtra("screenWidth", sWidth);
        intent.putExtra("tableJson", json);
        context.startService(intent);
    }

    /**
     * 绘制牌
     */
    private void drawCardAt(Canvas c, PokerView view, int x, int y) {
        // Null views are skipped, so a card never created for this table leaves its spot empty.
        // Otherwise the bitmap from view.getSelf at the current cardWidth is drawn with (x, y) as
        // its top-left corner.
        if (view != null){
            c.drawBitmap(view.getSelf(cardWidth), x, y, null);
        }
    }

    /**
     * Opens a short-lived Realm only to test whether a RealmTableDict with this pid exists. The
     * instance is closed in finally, and only whether the result is null is used after that. Any
     * exception is printed and yields false, so the caller then creates a new record.
     */
    private boolean isTableSaved(String pid) {
        RealmTableDict dict = null;
        Realm realm = null;
        try {
            realm = Realm.getInstance(getApplicationContext());
            dict = realm.where(RealmTableDict.class).equalTo("pid", pid).findFirst();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return dict != null;
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents with any other action, or with no tableJson extra, are ignored.
        if (intent != null){
            final String action = intent.getAction();
            if ("com.oblevel.lein.service.action.draw.table.single".equals(action)){
                // 接收屏幕宽度
                int sWidth = intent.getIntExtra("screenWidth", 0);
                // 接收牌桌信息
                String json = intent.getStringExtra("tableJson");
                if (null == json)
                    return;
                // The whole table description comes from this one FullTable. Its pid later keys
                // the saved path and the posted event.
                Gson gson = new Gson();
                FullTable fullTable = gson.fromJson(json, FullTable.class);
                // json转换后到详情对象后，开始处理
                screenWidth = sWidth;
                // Screen height is read from DimenUtil, not from the intent. Example: screenHeight
                // 1300 gives unit = 100. The division by 13 is on ints, so 1080 gives 83, not
                // 83.08. tableInnerHeight is then 1100.
                screenHeight = DimenUtil.screenHeight;
                // 单位(单边)
                unit = screenHeight / 13;
                // 牌桌内部大小（高度及宽度）
                tableInnerHeight = screenHeight - unit * 2.f;
                // Example continued: tableWidth = 1100 × 59 / 36 ≈ 1802.8.
                tableWidth = tableInnerHeight * 59.f / 36.f;
                // 背景大小及其位置
                innerHeight = screenHeight - unit;
                // The felt is innerHeight = screenHeight − unit tall with a 21:13 width ratio. It
                // is centred horizontally and starts one unit down. On a 2000 × 1300 screen it is
                // about 1938.5 × 1200, placed at x ≈ 30.8, y 100.
                innerWidth = innerHeight * 21.f / 13.f;
                bgOffsetX = (screenWidth - innerWidth) / 2.f;
                bgOffsetY = unit;
                // 桌面大小及位置
                tableOffsetX = (screenWidth - tableWidth) / 2.f;
                // The table is centred horizontally: tableOffsetX ≈ 98.6 and tableRight ≈ 1901.4
                // in the example.
                tableRight = screenWidth - tableOffsetX;

                // 牌的宽度
                cardWidth = (int) (tableWidth * 35.f / 333.f);
                // Cards keep a 2:3 width-to-height ratio. In the example cardWidth = int(1802.8 ×
                // 35 / 333) = 189 and cardHeight = int(283.5) = 283.
                int cardHeight = (int) (cardWidth * 3.f / 2.f);
                // 牌与牌之间的间距
                cardGap = tableWidth * 11.f / 666.f;
                // 公共牌组宽度
                float communityFlopWidth = cardWidth * 5 + 2 * cardGap;
                // communityMargin lifts the board above the centre row, here about 37.9.
                // pocketMargin is the horizontal gap between the left and right central pocket
                // columns, here about 406.0.
                float communityMargin = tableInnerHeight * 7.f / 203.f;
                float pocketMargin = tableWidth * 50.f / 222.f;

                // Example: leftEdgeX 98, slot3LeftX −90, rightEdgeX 1901, slot0LeftX 1712. Each
                // side pair straddles a table edge, and slot 3's left card can begin off-screen.
                leftEdgeX = (int) (tableOffsetX);
                slot3LeftX = (int) (tableOffsetX - cardWidth);
                rightEdgeX = (int) tableRight;
                slot0LeftX = (int) (tableRight - cardWidth);
                // Centres a card vertically on the felt band, which runs from unit to
                // screenHeight: (1300 + 100 − 283) / 2 → 558.
                bottomRowY = (int) ((screenHeight + unit - cardHeight) / 2.f);
                // The central pocket columns sit pocketMargin apart around the screen centre.
                // topRightX plus cardWidth lands at (screenWidth − pocketMargin) / 2, and midX at
                // (screenWidth + pocketMargin) / 2. Example: topRightX 607, topLeftX 418, midX
                // 1203, rightSideX 1392.
                topRightX = (int) ((screenWidth - pocketMargin) / 2.f - cardWidth);
                topLeftX = topRightX - cardWidth;
                midX = (int) ((screenWidth + pocketMargin) / 2.f);
                rightSideX = midX + cardWidth;
                // bottomY = 100 is the upper row. middleY = 917 places a card's lower edge one
                // unit above the screen bottom.
                bottomY = (int) unit;
                middleY = (int) (screenHeight - unit - cardHeight);
                // The three flop cards touch each other, and only the turn and the river get a
                // cardGap before them. This matches communityFlopWidth (five widths plus two
                // gaps), so the full board is centred. Example: flop1X 497, flop2X 686, flop3X
                // 875, turnX 1093, riverX 1311.
                flop1X = (int) ((screenWidth - communityFlopWidth) / 2.f);
                flop2X = flop1X + cardWidth;
                flop3X = flop2X + cardWidth;
                turnX = (int) (flop3X + cardWidth + cardGap);
                riverX = (int) (turnX + cardWidth + cardGap);
                // The board row sits communityMargin above the centre row: 558 − 37.9 → 520.
                communityY = (int) (bottomRowY - communityMargin);

                // 加载公共牌
                Table table = fullTable.getTable();
                // Board views need at least three values. A fourth value adds the turn and a fifth
                // the river. With one or two values no board views are made, and with six or more
                // the river is not created.
                if (table.getPokers() != null) {
                    List<Integer> community = table.getPokers().getCommunity();
                    if(community != null && community.size() >= 3) {
                        communityFlop1 = new PokerView(getApplicationContext());
                        communityFlop2 = new PokerView(getApplicationContext());
                        communityFlop3 = new PokerView(getApplicationContext());
                        communityFlop1.initPoker(community.get(0), true);
                        communityFlop2.initPoker(community.get(1), true);
                        communityFlop3.initPoker(community.get(2), true);
                        if (community.size() >= 4) {
                            communityTurn = new PokerView(getApplicationContext());
                            communityTurn.initPoker(community.get(3), true);
                            if (community.size() == 5) {
                                communityRiver = new PokerView(getApplicationContext());
                                communityRiver.initPoker(community.get(4), true);
                            }
                        }
                    }
                }
                // 加载桌面背景
                feltBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.skyline_felt);
                // 玩家人数
                int playerNum = table.getActions().get(0).size() > 5 ? 6 : table.getActions().get(0).size();
                // 初始化各个人的位置
                hasSlot0 = hasSlot1 = hasSlot2 = hasSlot3 = hasSlot4 = hasSlot5 = false;
                // Only the first actions entry is read, capped at six rows. Each row is a double
                // array whose first value, truncated to int, picks slot 0 to 5. Any other value
                // matches no case and seats no one, and a repeated slot simply gets fresh views.
                for (int i = 0; i < playerNum; i++) {
                    double[] playerPos = table.getActions().get(0).get(i).clone();
                    int loc;
                    loc = (int) playerPos[0];
                    switch (loc) {
                        case 0:
                            hasSlot0 = true;
                            slot0Left = new PokerView(getApplicationContext());
                            slot0Right = new PokerView(getApplicationContext());
                            break;
                        case 1:
                            hasSlot1 = true;
                            slot1Left = new PokerView(getApplicationContext());
                            slot1Right = new PokerView(getApplicationContext());
                            break;
                        case 2:
                            hasSlot2 = true;
                            slot2Left = new PokerView(getApplicationContext());
                            slot2Right = new PokerView(getApplicationContext());
                            break;
                        case 3:
                            hasSlot3 = true;
                            slot3Left = new PokerView(getApplicationContext());
                            slot3Right = new PokerView(getApplicationContext());
                            break;
                        case 4:
                            hasSlot4 = true;
                            slot4Left = new PokerView(getApplicationContext());
                            slot4Right = new PokerView(getApplicationContext());
                            break;
                        case 5:
                            hasSlot5 = true;
                            slot5Left = new PokerView(getApplicationContext());
                            slot5Right = new PokerView(getApplicationContext());
                            break;
                    }
                }

                // Pocket rows have the form [slot, card1, card2]. Rows of length two or less are
                // skipped. A row is applied only if its slot was seated above, which keeps
                // initPoker away from views that were never created for this table.
                if (table.getPokers() != null)
                for (int[] keys : table.getPokers().getPocket()) {
                    if (keys.length > 2) {
                        int[] pocket = keys.clone();
                        int slot = pocket[0];
                        switch (slot) {
                            case 0:
                                if (hasSlot0) {
                                    slot0Left.initPoker(pocket[1], true);
                                    slot0Right.initPoker(pocket[2], true);
                                }
                                break;
                            case 1:
                                if (hasSlot1) {
                                    slot1Left.initPoker(pocket[1], true);
                                    slot1Right.initPoker(pocket[2], true);
                                }
                                break;
                            case 2:
                                if (hasSlot2) {
                                    slot2Left.initPoker(pocket[1], true);
                                    slot2Right.initPoker(pocket[2], true);
                                }
                                break;
                            case 3:
                                if (hasSlot3) {
                                    slot3Left.initPoker(pocket[1], true);
                                    slot3Right.initPoker(pocket[2], true);
                                }
                                break;
                            case 4:
                                if (hasSlot4) {
                                    slot4Left.initPoker(pocket[1], true);
                                    slot4Right.initPoker(pocket[2], true);
                                }
                                break;
                            case 5:
                                if (hasSlot5) {
                                    slot5Left.initPoker(pocket[1], true);
                                    slot5Right.initPoker(pocket[2], true);
                                }
                                break;
                        }
                    }
                }

                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // A new full-screen ARGB_8888 bitmap is made for each table; it starts
                // transparent, and the shared canvas is rebound to it.
                Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                canvas.setBitmap(bitmap);

                // The felt is scaled to innerWidth × innerHeight and drawn first so that the cards
                // land on top of it.
                Bitmap feltScaledBitmap = Bitmap.createScaledBitmap(feltBitmap, (int) innerWidth, (int) innerHeight, true);
                canvas.drawBitmap(feltScaledBitmap, bgOffsetX, bgOffsetY, null);

                List<Integer> community = table.getPokers() != null ? table.getPokers().getCommunity() : null;
                // Sizes are checked again here because the board view fields are not cleared
                // between intents. A null check alone could draw a turn or river left over from an
                // earlier table.
                if (community != null && community.size() >= 3){
                    drawCardAt(canvas, communityFlop1, flop1X, communityY);
                    drawCardAt(canvas, communityFlop2, flop2X, communityY);
                    drawCardAt(canvas, communityFlop3, flop3X, communityY);
                    if (community.size() >= 4){
                        drawCardAt(canvas, communityTurn, turnX, communityY);
                        if (community.size() == 5){
                            drawCardAt(canvas, communityRiver, riverX, communityY);
                        }
                    }
                }

                // Each seated slot draws its Left card at the first x and its Right card at the
                // second. Slots 0 and 3 use the centre row, 1 and 2 the lower row (middleY), and 4
                // and 5 the upper row (bottomY). Slots 1 and 5 sit right of centre, 2 and 4 left
                // of centre.
                if (hasSlot0){
                    drawCardAt(canvas, slot0Left, slot0LeftX, bottomRowY);
                    drawCardAt(canvas, slot0Right, rightEdgeX, bottomRowY);
                }

                if (hasSlot1){
                    drawCardAt(canvas, slot1Left, midX, middleY);
                    drawCardAt(canvas, slot1Right, rightSideX, middleY);
                }

                if (hasSlot2){
                    drawCardAt(canvas, slot2Left, topLeftX, middleY);
                    drawCardAt(canvas, slot2Right, topRightX, middleY);
                }

                if (hasSlot3){
                    drawCardAt(canvas, slot3Left, slot3LeftX, bottomRowY);
                    drawCardAt(canvas, slot3Right, leftEdgeX, bottomRowY);
                }

                if (hasSlot4){
                    drawCardAt(canvas, slot4Left, topLeftX, bottomY);
                    drawCardAt(canvas, slot4Right, topRightX, bottomY);
                }

                if (hasSlot5){
                    drawCardAt(canvas, slot5Left, midX, bottomY);
                    drawCardAt(canvas, slot5Right, rightSideX, bottomY);
                }
                // The dash-free UUID has 32 hex digits. The first two name a subdirectory, giving
                // at most 256 of them, and the remaining 30 plus .png name the file.
                String uuid = UUID.randomUUID().toString().replace("-", "");
                String dir = uuid.substring(0, 2);
                String dirPath = AppUtil.getTableDirPath() + "/" + dir;
                File dirF = new File(dirPath);
                if (!dirF.exists()){
                    dirF.mkdirs();
                }
                String fileName = uuid.substring(2, 32) + ".png";
                File file = new File(dirPath, fileName);

                // The inner finally closes the stream even if compress or flush throws. An
                // IOException skips both the Realm update and the event.
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    try {
                        // PNG output is lossless, so the quality value 60 does not lower image
                        // fidelity.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 60, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                    String pid = fullTable.getPid();
                    // The stored path is relative to AppUtil.getTableDirPath(), in the form
                    // dir/fileName.
                    String path = dir + "/" + fileName;
                    // 保存路径到Realm
                    Realm mRealm = Realm.getInstance(getApplicationContext());
                    if (!isTableSaved(pid)){
                        mRealm.beginTransaction();
                        RealmTableDict dict = mRealm.createObject(RealmTableDict.class);
                        dict.setPid(pid);
                        dict.setPath(path);
                        mRealm.commitTransaction();
                        mRealm.close();
                    } else {
                        mRealm.beginTransaction();
                        RealmTableDict dict= mRealm.where(RealmTableDict.class).equalTo("pid", pid).findFirst();
                        dict.setPath(path);
                        mRealm.commitTransaction();
                        mRealm.close();
                    }
                    // 发送事件
                    EventBus.getDefault().post(new TitleHolder(fullTable.getPid()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
