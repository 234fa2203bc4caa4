/*
 * RecyclerView adapter that shows one standings row per entry in results. onCreateViewHolder
 * inflates the row layout, and the holder looks up its views once. onBindViewHolder fills the
 * numeric columns, movement arrows and team shield, and in landscape it also rebuilds a strip of
 * recent-result badges through addFormBadges. The owner must set both results and orientation,
 * since neither is assigned here.
 */
package androidx;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.telrivex.R;
import app.telrivex.utils.objects.ScoreGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandingsAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the list is laid out, because getItemCount reads its size with no
     * null check.
     */
    public List<ScoreGroup.Result> results;
    /**
     * Compared with Configuration.ORIENTATION_LANDSCAPE on every bind. Any other value, including
     * the default 0, takes the portrait branch.
     */
    public int orientation;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new StandingsViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_score_table, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StandingsViewHolder holder = (StandingsViewHolder) viewHolder;

        // Any exception during binding is caught and printed, so a bad item leaves a partly filled
        // row instead of stopping the list.
        try {
            ScoreGroup.Result standingsItem = this.results.get(position);

            holder.sortText.setText(String.valueOf(standingsItem.ordem));
            holder.titleText.setText(standingsItem.nome_popular);
            holder.matchText.setText(String.valueOf(standingsItem.jogos));
            holder.gamesPlayedText.setText(String.valueOf(standingsItem.gols_pro));
            holder.goalsForText.setText(String.valueOf(standingsItem.gols_contra));
            holder.goalsAgainstText.setText(String.valueOf(standingsItem.saldo_gols));
            holder.pointsText.setText(String.valueOf(standingsItem.pontos));
            // The percentage is rounded to a whole number, so 66.7 shows as 67.
            holder.percentageText.setText(String.valueOf(Math.round(standingsItem.aproveitamento)));
            holder.winsText.setText(String.valueOf(standingsItem.vitorias));
            holder.lossesText.setText(String.valueOf(standingsItem.derrotas));
            holder.drawsText.setText(String.valueOf(standingsItem.empates));
            // Both arrows are hidden first because holders are recycled, and an arrow from an
            // earlier row would otherwise stay visible. A positive variation shows the up arrow, a
            // negative one the down arrow, and zero shows neither.
            holder.arrowUpIcon.setVisibility(View.INVISIBLE);
            holder.arrowDownIcon.setVisibility(View.INVISIBLE);

            if (standingsItem.variacao > 0)
                holder.arrowUpIcon.setVisibility(View.VISIBLE);
            else if (standingsItem.variacao < 0)
                holder.arrowDownIcon.setVisibility(View.VISIBLE);

            // Loading into the same view again replaces any earlier request for that view, which
            // matters when a row is recycled.
            Glide.with(holder.teamShield)
                    .load(buildImageUrl(standingsItem.escudo))
                    .into(holder.teamShield);

            if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                holder.formContainer.setVisibility(View.VISIBLE);
                // Badges are removed before new ones are added, since a recycled holder still
                // carries the previous row's badges. The portrait branch clears them as well so
                // none remain hidden in the holder.
                holder.formBadgesLayout.removeAllViews();
                addFormBadges(holder.formBadgesLayout, standingsItem.ultimos_jogos);
            } else {
                holder.formContainer.setVisibility(View.GONE);
                holder.formBadgesLayout.removeAllViews();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    /**
     * Keeps the file name from the last slash onward, slash included, swaps .svg for .png and
     * appends the result to ApiConfig's base URL. For example, a/b/team.svg gives the base URL
     * plus /team.png. Null or empty input returns an empty string.
     */
    public final String buildImageUrl(String teamShieldUrl) {
        if (teamShieldUrl == null || teamShieldUrl.isEmpty())
            return "";

        String fileNameTeam = teamShieldUrl.substring(teamShieldUrl.lastIndexOf("/")).replace(".svg", ".png");

        ApiConfig.getInstance().setSource("");
        return ApiConfig.getInstance().getBaseUrl() + "" + fileNameTeam;
    }

    /**
     * Does nothing for a null or empty list. Otherwise it adds one square badge per entry, in
     * reversed order, showing the entry in upper case.
     */
    public final void addFormBadges(LinearLayout container, List<String> ultimosJogos) {
        if (ultimosJogos == null || ultimosJogos.isEmpty())
            return;

        // Reverse a copy so the item's own list keeps its order across rebinds.
        List<String> reversedJogos = new ArrayList<>(ultimosJogos);
        Collections.reverse(reversedJogos);

        for (String resultado : reversedJogos) {
            String formLetter = resultado.toUpperCase();

            TextView formBadge = new TextView(container.getContext());

            // Size, margin and text size are read from dimension resources for each badge and
            // truncated to whole numbers.
            int badgeSize = (int) container.getResources().getDimension(R.dimen._12sdp);
            int badgeMargin = (int) container.getResources().getDimension(R.dimen._2sdp);
            int badgeTextSize = (int) container.getResources().getDimension(R.dimen._3sdp);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(badgeSize, badgeSize);
            param.setMargins(badgeMargin, badgeMargin, badgeMargin, badgeMargin);

            formBadge.setLayoutParams(param);
            formBadge.setText(formLetter);
            formBadge.setGravity(Gravity.CENTER);
            formBadge.setTextSize(badgeTextSize);
            formBadge.setTextColor(container.getResources().getColor(R.color.color_black_50_opacity));

            if (formLetter.equals("")) {
                formBadge.setBackgroundResource(R.drawable.ic_circle_red);
            } else if (formLetter.equals("")) {
                formBadge.setBackgroundResource(R.drawable.ic_circle_yellow);
            } else {
                formBadge.setBackgroundResource(R.drawable.ic_circle_green);
            }

            container.addView(formBadge);
        }
    }

    /**
     * Holds the row's views, looked up once per inflated layout so that binding does not search
     * the view tree again.
     */
    public class StandingsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView sortText;
        public final TextView titleText;
        public final TextView matchText;
        public final TextView gamesPlayedText;
        public final TextView goalsForText;
        public final TextView goalsAgainstText;
        public final TextView percentageText;
        public final TextView winsText;
        public final TextView drawsText;
        public final TextView lossesText;
        public final TextView pointsText;
        public final ImageView arrowUpIcon;
        public final ImageView arrowDownIcon;
        public final AppCompatImageView teamShield;
        public final LinearLayout formBadgesLayout;
        public final LinearLayout formContainer;

        public StandingsViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            sortText = itemView.findViewById(R.id.text_sort);
            titleText = itemView.findViewById(R.id.text_title);
            matchText = itemView.findViewById(R.id.text_match);
            gamesPlayedText = itemView.findViewById(R.id.text_gp);
            goalsForText = itemView.findViewById(R.id.text_gc);
            goalsAgainstText = itemView.findViewById(R.id.text_sg);
            percentageText = itemView.findViewById(R.id.text_per);
            winsText = itemView.findViewById(R.id.text_v);
            drawsText = itemView.findViewById(R.id.text_e);
            lossesText = itemView.findViewById(R.id.text_d);
            pointsText = itemView.findViewById(R.id.text_score);
            teamShield = itemView.findViewById(R.id.image);
            arrowUpIcon = itemView.findViewById(R.id.ic_arrow_up);
            arrowDownIcon = itemView.findViewById(R.id.ic_arrow_down);
            formBadgesLayout = itemView.findViewById(R.id.ln2);
            formContainer = itemView.findViewById(R.id.ln);
        }

        @Override
        public void onClick(View v) {
            // Sem ação no clique do item
        }
    }
}
